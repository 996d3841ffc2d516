/*
 * Token-typed response with a text field; its ret never triggers re-initialization.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import app.video.model.TokenInfo;

public class TextResponse extends BaseResponse<TokenInfo> {
    public String text;
}
