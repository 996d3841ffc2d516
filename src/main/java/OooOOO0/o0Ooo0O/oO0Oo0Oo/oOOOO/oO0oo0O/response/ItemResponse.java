/*
 * Response envelope whose payload is typed as a single VideoInfo.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import app.video.model.VideoInfo;

public class ItemResponse extends BaseResponse<VideoInfo> {

}
