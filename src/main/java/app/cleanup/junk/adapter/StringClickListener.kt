/*
 * Click listener tied to one document holder and one MediaItem2. On click it reads clickCallback
 * from the holder's adapter at that moment and, if one is set, passes it the item's artist.
 */
package app.cleanup.junk.adapter

import android.view.View
import app.data.MediaItem2

internal class StringClickListener(val holder: DocumentAdapter.DocumentViewHolder,val item: MediaItem2) : View.OnClickListener {
                                override fun onClick(v: View) {
                                    val clickCallback = holder.getAdapter().clickCallback
                                    if (null != clickCallback) {
                                        clickCallback(item.artist!!)
                                    }
                                }
                            }
