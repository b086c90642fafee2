/*
 * Shows each product of an order as a row of the platform's two-line list item: the product name
 * on the first line, then quantity, currency and amount on the second.
 */
package app.core.otc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.otc.model.OtcOrderDataModel;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * The products of a health product order, one row each: name, then quantity and amount.
 */
public class OtcProductAdapter extends RecyclerView.Adapter<OtcProductAdapter.ProductHolder> {
    private final List<OtcOrderDataModel.Product> products;
    private final Context context;

    public OtcProductAdapter(List<OtcOrderDataModel.Product> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        OtcOrderDataModel.Product product = products.get(position);
        holder.name.setText(product.getName());
        // A missing quantity prints as 0. For example, quantity 2 and amount 150.00 give "2 x",
        // then the currency string, then "150.00".
        holder.details.setText(String.format("%s x %s %s", product.getQuantity() != null ? product.getQuantity() : 0,
                context.getString(R.string.cur_ruppee), product.getAmountDecimal()));
    }

    @Override
    public int getItemCount() {
        // A null product list shows no rows instead of failing.
        return products != null ? products.size() : 0;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        ProductHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two text views of simple_list_item_2.
            name = itemView.findViewById(android.R.id.text1);
            details = itemView.findViewById(android.R.id.text2);
        }
    }
}
