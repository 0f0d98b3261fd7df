package com.bridavo.doctor.bean.recipe

/**
 * The doctor's herbal drug usage (WriteRecipeViewModel.userDrugs); no field is read yet.
 */
class DrugUserZYBean
