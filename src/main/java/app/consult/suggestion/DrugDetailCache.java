/*
 * Holds one process-wide, mutable list of drug detail beans in a static field; getDrugDetails
 * returns that live list rather than a copy, and clear empties it in place for every holder.
 */
package app.consult.suggestion;

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;

import java.util.ArrayList;
import java.util.List;

public final class DrugDetailCache {

    public static final DrugDetailCache INSTANCE = new DrugDetailCache();

    public static List<DrugXiDetailBean> drugDetails = new ArrayList<>();

    public static List<DrugXiDetailBean> getDrugDetails() {

        return drugDetails;

    }

    public static void clear() {

        drugDetails.clear();

    }

}
