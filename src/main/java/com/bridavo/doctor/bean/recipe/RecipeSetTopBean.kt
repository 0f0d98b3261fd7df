package com.bridavo.doctor.bean.recipe

/**
 * Result of pinning a classical or common programme; no field is read yet.
 */
class RecipeSetTopBean
