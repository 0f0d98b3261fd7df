/*
 * Keeps one recipe project and its service items in static fields, so every caller in the process
 * shares one cart. loadProject takes a project's list, keeps the ServiceProductBean entries and
 * stores the deepCopy result of each. Callers then read or edit that live list. buildRecipeProject
 * writes a total and fresh deepCopy results back into the project, and submit hands the project to
 * CiteBeanStore. clear resets both fields.
 */
package app.recipe.cart;

import com.bridavo.doctor.bean.recipe.CostEstimateBean;
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean;
import com.bridavo.doctor.bean.treatment.ServiceProductBean;

import app.recipe.CiteBeanStore;
import app.util.PriceCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.RecipeTypeBean;

/**
 * Cart state object for the service items of a recipe.
 */
public final class RecipeCart {
  public static final RecipeCart INSTANCE = new RecipeCart();
  public static RecipeTypeBean serviceRecipeType = new RecipeTypeBean("treatment", "服务项目", 1);

  public static RecipeProjectBean recipeProject;
  public static List<ServiceProductBean> serviceProducts = new ArrayList<>();

  /**
   * A null project is ignored and the earlier cart stays. Otherwise the same project object is
   * kept, so buildRecipeProject later changes that very object. Entries of other types in its list
   * are dropped, and a null list gives an empty cart.
   */
  public static void loadProject(RecipeProjectBean recipeProjectBean) {
    if (recipeProjectBean == null) {
      return;
    }
    recipeProject = recipeProjectBean;
    List<ServiceProductBean> list = null;
    Iterable<?> productDrugList = recipeProjectBean.getProductDrugList();
    if (productDrugList != null) {
      ArrayList<ServiceProductBean> services = new ArrayList<>();
      for (Object obj : productDrugList) {
        if (obj instanceof ServiceProductBean) {
          services.add((ServiceProductBean) obj);
        }
      }
      ArrayList<ServiceProductBean> copies = new ArrayList<>(services.size());
      for (ServiceProductBean serviceProductBean : services) {
        copies.add(serviceProductBean.deepCopy(serviceProductBean));
      }
      list = copies;
    }
    if (list == null) {
      list = new ArrayList<>();
    }
    serviceProducts = list;
  }

  /**
   * Sums price times count over the items and returns the total with two decimals: "12.5" × 2 plus
   * "3" × 1 gives "28.00". A null list gives "0.00". A total with more than two decimals is
   * rounded half up to two decimals.
   */
  public static String calculateTotal(List<ServiceProductBean> list) {
    if (list != null) {
      BigDecimal total = BigDecimal.valueOf(0);
      for (ServiceProductBean serviceProductBean : list) {
        // Count goes through String.valueOf so that price and count are both turned into
        // BigDecimal by the same converter: price "12.5" with count 2 adds 25.0.
        BigDecimal itemTotal = PriceCalculator.INSTANCE.convertBigDecimal(serviceProductBean.getPrice()).multiply(PriceCalculator.INSTANCE.convertBigDecimal(String.valueOf(serviceProductBean.getCount())));
        total = total.add(itemTotal);
      }
      String string = total.setScale(2, RoundingMode.HALF_UP).toString();
      if (string != null) {
        return string;
      }
    }
    return "0.00";
  }

  public static void clear() {
    recipeProject = null;
    // Empties the current list in place, so a list obtained earlier from getServiceProducts is
    // emptied too.
    serviceProducts.clear();
  }

  public static List<ServiceProductBean> getServiceProducts() {
    return serviceProducts;
  }

  /*将服务项目，信息合成一个处方*/
  public static RecipeProjectBean buildRecipeProject() {
    RecipeProjectBean recipeProjectBean = recipeProject;
    if (recipeProjectBean == null) {
      recipeProjectBean = new RecipeProjectBean(serviceRecipeType);
    }
    // The estimate carries only the total from calculateTotal; its other text fields are empty and
    // the flag is false.
    recipeProjectBean.setCostEstimateBean(new CostEstimateBean(INSTANCE.calculateTotal(serviceProducts), "", "", "", "", "", "", false));
    List<ServiceProductBean> list = serviceProducts;
    ArrayList<ServiceProductBean> copies = new ArrayList<>(list.size());
    for (ServiceProductBean serviceProductBean : list) {
      copies.add(serviceProductBean.deepCopy(serviceProductBean));
    }
    // The project's list is replaced by copies of the cart items only, so entries of other types
    // that loadProject dropped are gone from a loaded project too, and the cart keeps its own list
    // object.
    recipeProjectBean.setProductDrugList(copies);
    return recipeProjectBean;
  }

  public static void submit() {
    CiteBeanStore.INSTANCE.save(buildRecipeProject());
  }
}
