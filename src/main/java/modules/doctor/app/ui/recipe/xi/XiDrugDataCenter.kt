package modules.doctor.app.ui.recipe.xi

import lib.app.core.recipe.store.material.XiDrugSession

/** The Chinese-patent / western medicine (中西成药) project being edited. */
object XiDrugDataCenter : XiDrugSession()
