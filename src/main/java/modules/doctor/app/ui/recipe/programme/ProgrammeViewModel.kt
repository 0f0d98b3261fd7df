package modules.doctor.app.ui.recipe.programme

import app.recipe.invoke.RecipeInvokeViewModel

/** Invoking a programme into the herbal recipe is RecipeInvokeViewModel's work. */
typealias ProgrammeViewModel = RecipeInvokeViewModel
