/*
 * Binds a list of verified contacts to RecyclerView cards, each showing the display number and an
 * operator icon picked from the provider name. The item's state selects one of three looks: 0 is
 * tappable with the default background, 1 is not tappable and has the selected background and a
 * visible spinner, and any other value is not tappable, uses the default background and is dimmed
 * to 40% opacity. Backgrounds switch between dark and light drawables according to the context's
 * dark-mode check. Taps call onItemSelected with the item and its position.
 */
package com.prirador.v2.android.sdk.view.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirador.v2.android.sdk.R
import com.prirador.v2.android.sdk.view.isDarkMode
import com.prirador.v2.android.sdk.view.models.VerifiedContact

internal class VerifiedContactAdapter(
    private val items: List<VerifiedContact>,
    private val onItemSelected: (VerifiedContact, Int) -> Unit
) :
    RecyclerView.Adapter<VerifiedContactAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.prirador_item_verified_contact, parent, false)
        return VH(v)
    }

    /**
     * Every branch sets the click listener, spinner visibility and background, because holders are
     * recycled and would otherwise keep the previous item's settings.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.number.text = item.displayContact
        holder.icon.setImageResource(getIconResource(item.providerName))
        val context = holder.card.context
        val background: Drawable?
        holder.card.alpha = 1f
        when (item.state) {
            0 -> {
                // The lambda captures the position passed at bind time.
                holder.card.setOnClickListener {
                    this.onItemSelected(
                        item,
                        position
                    )
                }
                if (context.isDarkMode()) {
                    background = ContextCompat.getDrawable(context, R.drawable.prirador_dark_phone_bg_default);
                } else {
                    background = ContextCompat.getDrawable(context, R.drawable.prirador_light_phone_bg_default);
                }
                holder.progress.visibility = View.GONE
                holder.card.background = background
            }
            1 -> {
                holder.card.setOnClickListener(null)
                if (context.isDarkMode()) {
                    background = ContextCompat.getDrawable(context, R.drawable.prirador_dark_phone_bg_selected);
                } else {
                    background = ContextCompat.getDrawable(context, R.drawable.prirador_light_phone_bg_selected);
                }
                holder.progress.visibility = View.VISIBLE
                holder.card.background = background
            }
            else -> {
                holder.card.setOnClickListener(null)
                if (context.isDarkMode()) {
                    background = ContextCompat.getDrawable(context, R.drawable.prirador_dark_phone_bg_default);
                } else {
                    background = ContextCompat.getDrawable(context, R.drawable.prirador_light_phone_bg_default);
                }
                holder.progress.visibility = View.GONE
                holder.card.background = background
                holder.card.alpha = 0.4f
            }
        }
    }

    override fun getItemCount(): Int = items.size

    internal class VH(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The layout's root view must be a LinearLayout, or this cast throws.
         */
        val card: LinearLayout = v as LinearLayout
        val icon: ImageView = v.findViewById(R.id.prirador_verified_number_icon)
        val number: TextView = v.findViewById(R.id.prirador_verified_number)
        val progress: ProgressBar = v.findViewById(R.id.prirador_progress_bar)
    }

    @DrawableRes
    fun getIconResource(providerName: String): Int {
        // Matching ignores case, so "Airtel" and "AIRTEL" both get the Airtel icon. Vodafone, vi
        // and idea share one icon, and any other name falls back to the generic phone icon.
        return when (providerName.lowercase()) {
            "vodafone", "vi", "idea" -> {
                R.drawable.prirador_ic_vi
            }

            "jio" -> {
                R.drawable.prirador_ic_jio
            }

            "airtel" -> {
                R.drawable.prirador_ic_airtel
            }

            else -> {
                R.drawable.prirador_ic_phone
            }
        }
    }
}
