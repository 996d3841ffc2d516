package app.dialog.confirm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.IntDialog
import app.ui.drawable.RoundRectDrawable
import app.crypto.base64.StringDecoder
import app.ui.cleanup.R
import app.ui.binding3.TextViewsBinding
import java.io.Serializable

class ConfirmDialog : IntDialog()
{
    /**
     * Data class representing arguments for confirmation dialog
     */
    data class DialogArgs(

        val title: String,

        val message: SpannableStringBuilder,

        val positiveLabel: String,

        val negativeLabel: String,

        val onConfirm: () -> Unit,

        val onCancel: () -> Unit

    ) : Serializable

    // Data binding of the dialog layout
    lateinit var binding14: TextViewsBinding

    override val background: Drawable
        get() = RoundRectDrawable(
            context ,
            0
        )

    /**
     * Override method to create and return the binding for the dialog
     *
     * @param inflater LayoutInflater instance
     *
     * @param group ViewGroup instance
     * @return the inflated binding object
     */
    override fun createBinding(
        inflater: LayoutInflater ,
        group: ViewGroup?
    ): ViewDataBinding
    {
        // Obtain a reference to the binding object for this layout
        binding14 = DataBindingUtil.inflate(
            inflater ,
            R.layout.cleanup_dialog_normal ,
            group ,
            false ,
            null
        )

        val bundle = arguments
        if ( bundle != null )
        {
            val dialogArgs = bundle.getSerializable( StringDecoder.decode( byteArrayOf( ) , 255 ) )
            // Absent when the system recreates the dialog (see onSaveInstanceState): it closes
            val args = dialogArgs as? DialogArgs ?: return binding14.also { dismissAllowingStateLoss( ) }

            with( binding14 )
            {
                // Set the title and message of the dialog using the `DialogArgs` object
                titleView.text = args.title
                contentView.text = args.message
                // Set the text of the positive and negative buttons
                positiveButton.text = args.positiveLabel
                negativeButton.text = args.negativeLabel

                // Set an event listener for when the positive button is clicked
                positiveButton.setOnClickListener( ConfirmClickListener( args, this@ConfirmDialog ) )
                // Set an event listener for when the negative button is clicked
                negativeButton.setOnClickListener( CancelClickListener( args, this@ConfirmDialog ) )
            }
        }
        // Return the binding object
        return binding14
    }

    override fun onViewDestroyed( )
    {
    }

    override fun onSaveInstanceState( outState: Bundle )
    {
        super.onSaveInstanceState( outState )
        // The arguments (spanned text, actions) cannot be parcelled with the saved state; a rotation keeps them
        if ( activity?.isChangingConfigurations != true ) arguments?.remove( StringDecoder.decode( byteArrayOf( ) , 255 ) )
    }

    // Factory for creating new instances of `ConfirmDialog`
    companion object ConfirmDialogFactory
    {
        init
        {
            StringDecoder.decode( byteArrayOf( ) , 165 )
        }

        // Creates a dialog that carries the given arguments
        fun newInstance( args: DialogArgs ): ConfirmDialog
        {
            val arguments = Bundle().apply {
                putSerializable( StringDecoder.decode( byteArrayOf( ) , 255 ) , args )
            }

            val instance = ConfirmDialog( ).apply {
                this.arguments = arguments
            }

            return instance
        }
    }

    class ConfirmClickListener(
        private val args: DialogArgs ,
        private val dialog: ConfirmDialog
    ) : View.OnClickListener
    {
        // Implementation for handling the click event of the positive button
        override fun onClick( view: View )
        {
            args.onConfirm.invoke( )
            dialog.dismiss( )
        }
    }

    class CancelClickListener(
        private val args: DialogArgs ,
        private val dialog: ConfirmDialog
    ) : View.OnClickListener
    {
        // Implementation for handling the click event of the negative button
        override fun onClick( view: View )
        {
            args.onCancel.invoke( )
            dialog.dismiss( )
        }
    }
}
