/*
 * Exposes the doctor API call that lists recipe add types as an invokable object, returning its
 * response unchanged.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import unnamed.RecipeTypeBean

class RecipeTypeFetcher {
    suspend operator fun invoke(): BaseResponse<MutableList<RecipeTypeBean>> {
        return ApiClient.getDoctorApi().listRecipeAddTypes()
    }
}
