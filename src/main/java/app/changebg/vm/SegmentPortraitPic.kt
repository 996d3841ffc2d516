/*
 * Requests portrait segmentation for an image path and publishes the returned image in
 * portraitPath.
 */
package app.changebg.vm

suspend inline fun ChangeBgEditViewModel.segmentPortraitPic(
  path: String,
) {
  val portraitService = ApiService.getInstance()
  portraitService.init()
  val request = PortraitRequest().apply {
    this.path = path
  }
  val result: PortraitResponse = portraitService.client.segmentPortrait(request)
  // LiveData.value must be set on the main thread.
  portraitPath.value = result.image
}
