/*
 * Captures the custom editing view as a bitmap, keeps it in the view model's items and writes it
 * to the gallery. The save result picks the path: success swaps the bottom and preview layouts for
 * the result layout, opens a dialog and marks the view saved; failure shows only a toast.
 */
package app.changebg.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import ads.options.DisplayOptions
import app.base.AppComponentHolder
import app.bridge.ImageUtils
import app.changebg.BackgroundEditActivity
import app.changebg.SavedDialogCallback
import app.crypto.base64.StringDecoder
import app.text.Strings
import app.ui.dialog2.DialogLauncher

class SaveBackgroundContinuation(
    private val host: LaunchCoroutineAction,
) {
    suspend fun saveBackground()  {
        // The activity is reached through the launching action's click handler.
        val binding = host.clickAction.binding


        val savingView = binding.customView
        
        
        // Cleared before the draw below, so the bitmap is taken with no selection set.
        savingView.selection = null

        // Create a bitmap of the customView
        val bitmap = Bitmap.createBitmap(savingView.width, savingView.height, Bitmap.Config.ARGB_8888)
        // The bitmap takes the view's current size; createBitmap throws if the view has not been
        // laid out and either side is zero.
        val canvas = Canvas(bitmap)
        savingView.draw(canvas)

        // The bitmap is added before saving, so it stays in items even when saving fails.
        val itemList = binding.viewModel.items

        // Add the bitmap to the itemList
        itemList.add(bitmap)

        // Save the bitmap to gallery
        val saved = ImageUtils.saveToGallery2( binding, bitmap )
        if ( saved ) {
            // Hide the bottom layout
            BackgroundEditActivity.getBinding( binding ).bottomLayout.visibility = View.INVISIBLE
    
            // Make preview layout invisible
            BackgroundEditActivity.getBinding(binding).previewLayout.visibility = View.INVISIBLE
    
            // Show the result layout
            BackgroundEditActivity.getBinding(binding).resultLayout.visibility = View.VISIBLE

          val dialogContainer = BackgroundEditActivity.getBinding(binding).dialogBinding.dialogContainer  

          DialogLauncher.show( Strings.decode(byteArrayOf(), 50), dialogContainer, binding, DisplayOptions(true), SavedDialogCallback )

            val customView = binding.customView
            customView.isSaved = true
            customView.invalidate() // Redraw the view to update the state

            // Show a Toast notification
            Toast.makeText( AppComponentHolder.baseAppComponent.application, StringDecoder.decode(byteArrayOf(), 207), Toast.LENGTH_SHORT ).show()
        } else {
            Toast.makeText( AppComponentHolder.baseAppComponent.application, StringDecoder.decode(byteArrayOf(), 27), Toast.LENGTH_SHORT ).show()
        }
    }
}
