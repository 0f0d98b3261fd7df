/*
 * Carries a recipe ID and a collect flag as an IEventBusEvent; the only constructor sets both
 * together, and the setters can change either later.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class PlatformRecipeCollectEvent implements IEventBusEvent {
    /**
     * There is no default constructor, so this flag is always given explicitly; note the
     * constructor takes recipeId first and the flag second.
     */
    private boolean isCollect;
    private String recipeId;

    public PlatformRecipeCollectEvent(String recipeId, boolean isCollect) {
        this.recipeId = recipeId;
        this.isCollect = isCollect;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }
}
