/*
 * Holds an amount breakdown as a list of groups of entries, plus a savings model. getV3Compatible
 * converts this into the flat, older PiAmountBifurcation shape.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.otc.model.CartModelV5;

import java.util.ArrayList;
import java.util.List;

public class PiAmountBifurcationV5 extends BaseResponse<PiAmountBifurcationV5> {

  private List<List<CartModelV5.AmountBifurcationV5>> amountBifurcation;
  private CashbackModel savingsBifurcation;

  public List<List<CartModelV5.AmountBifurcationV5>> getAmountBifurcation() {
    return amountBifurcation;
  }

  public CashbackModel getSavingsBifurcation() {
    return savingsBifurcation;
  }

  /**
   * Flattens the groups in order and tags each entry with its 1-based group index: groups
   * [[a,b],[c]] yield a with 1, b with 1 and c with 2. The savings model is passed on unchanged.
   */
  public PiAmountBifurcation getV3Compatible() {
    PiAmountBifurcation obj = new PiAmountBifurcation();
    PiAmountBifurcation.Data data = new PiAmountBifurcation.Data();
    List<AmountBifurcation> bifurcation = new ArrayList<>();
    int i = 0;
    for (List<CartModelV5.AmountBifurcationV5> bifur : amountBifurcation) {
      i++;
      for (CartModelV5.AmountBifurcationV5 bifurcationV5 : bifur) {
        AmountBifurcation compatible = bifurcationV5.getV3Compatible(i);
        bifurcation.add(compatible);
      }
    }
    data.setAmountBifurcation(bifurcation);
    data.setSavingsBifurcation(savingsBifurcation);
    obj.setData(data);
    return obj;
  }
}
