/*
 * Supplies a RecyclerView with a long repeating run of three fixed payment reviews, each shown as
 * a message and a reviewer name taken from string resources. onCreateViewHolder inflates a
 * view-binding row and onBindViewHolder picks the review by position modulo three, so getItemCount
 * decides only how many times the set repeats.
 */
package com.vp.aicaloriecounter.presentation.premium.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ItemPaymentReviewV4Binding

class PaymentReviewAdapter : RecyclerView.Adapter<PaymentReviewAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPaymentReviewV4Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both fields are string resource ids, resolved to text by setText when a row is bound.
     */
    data class PaymentReview(
        @StringRes val message: Int,
        @StringRes val name: Int
    )

    private val list = listOf(
        PaymentReview(R.string.payment_review_mess_1, R.string.payment_review_name_1),
        PaymentReview(R.string.payment_review_mess_2, R.string.payment_review_name_2),
        PaymentReview(R.string.payment_review_mess_3, R.string.payment_review_name_3),
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemPaymentReviewV4Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The three reviews repeat across the whole list
        val item = list[position % 3]
        with(holder.binding) {
            tvMessage.setText(item.message)
            tvName.setText(item.name)
        }
    }

    /**
     * Gives 90 rows, the three reviews thirty times over; position 89 gives 89 % 3 = 2, the third
     * review.
     */
    override fun getItemCount() = 30 * 3

}
