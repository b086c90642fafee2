/*
 * Shows a row of image thumbnails and draws a border on the one at selectedPos. A tap calls
 * onThumbnailClick, which reports the index through block and then moves the highlight with
 * selectPage. A null image list gives an empty row.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.utils.BitmapUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowMedicineImageThumbnailBinding

class MedicineImagesThumbnailAdapter(
    private val imagesList: ArrayList<String>?,
    private var selectedPos:Int,
    private var isDamAvailable:Boolean,
    private var isOtc:Boolean,
    private val block:(thumbnailPostion:Int)->Unit
) :RecyclerView.Adapter<MedicineImagesThumbnailAdapter.MedicineImageViewHolder>(){

    inner class MedicineImageViewHolder(
        val binding:RowMedicineImageThumbnailBinding)
        :RecyclerView.ViewHolder(binding.root){

        fun bindImage(medImg:String?,position:Int){
            with(binding){

                // Loads the URL into the thumbnail image and passes the adapter's isDamAvailable
                // flag through.
                BitmapUtils.setUrlImageUsingGlideAndDam(
                    ivMedicineImageThumbnail.context,medImg,ivMedicineImageThumbnail,
                    null,isDamAvailable,false,false
                )
                // Hands this holder to the layout as its click target; pos is the index the layout
                // sends back to onThumbnailClick.
                thumbnailClick = this@MedicineImageViewHolder
                pos = position
                showBorder = selectedPos==position
                executePendingBindings()
            }
        }

        fun onThumbnailClick(position: Int){
            block.invoke(position)
            selectPage(position)
        }
    }

    override fun onBindViewHolder(holder: MedicineImageViewHolder, position: Int) {
        holder.bindImage(imagesList?.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineImageViewHolder {
        val binding =
            DataBindingUtil.inflate<RowMedicineImageThumbnailBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_medicine_image_thumbnail,
                parent,
                false
            )
        return MedicineImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imagesList?.size?:0
    }

     /**
     * Method used for selecting the medicine image page
     * @param {Int} position - page index
     * @return {Void}
     */
    fun selectPage(position: Int) {
        // Both the old and the new rows are notified so both rebind. With selectedPos 0 and a tap
        // on 2, row 0 loses its border and row 2 gains it. The method is public, so it can also
        // move the highlight without a tap.
        notifyItemChanged(selectedPos)
        selectedPos = position
        notifyItemChanged(position)
    }
}
