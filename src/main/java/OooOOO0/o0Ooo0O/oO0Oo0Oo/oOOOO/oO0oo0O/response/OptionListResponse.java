/*
 * Response envelope whose payload is a list of ReportReason entries.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import java.util.List;

import app.video.model.ReportReason;

public class OptionListResponse extends BaseResponse<List<ReportReason>> {

}
