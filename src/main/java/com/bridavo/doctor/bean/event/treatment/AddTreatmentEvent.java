package com.bridavo.doctor.bean.event.treatment;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean;

/**
 * Both fields are final, so an instance cannot change after it is created.
 */
public final class AddTreatmentEvent implements IEventBusEvent {
    private final RecipeProjectBean projectBean;
    private final String source;

    public AddTreatmentEvent() {
        // projectBean defaults to null and source to the empty string, so getSource is
        // non-null here.
        this(null, "");
    }

    public final RecipeProjectBean getProjectBean() {
        return this.projectBean;
    }

    public final String getSource() {
        return this.source;
    }

    public AddTreatmentEvent(RecipeProjectBean recipeProjectBean, String source) {
        this.projectBean = recipeProjectBean;
        this.source = source;
    }
}
