/*
 * EditText for recycled list rows: it keeps one internal TextWatcher and forwards every change to
 * the single OnTextChangedListener set at the moment. A row clears the listener before setText and
 * sets a new one afterwards, so filling a recycled view never writes into the bean it showed
 * before.
 */
package cn.torvotra.vehiclecheck.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ChangeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextChangedListener {
        fun onTextChanged(value: String)
    }

    private var onTextChangedListener: OnTextChangedListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onTextChangedListener?.onTextChanged(s?.toString() ?: "")
            }
        })
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener?) {
        onTextChangedListener = listener
    }
}
