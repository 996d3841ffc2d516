/*
 * Response envelope whose payload is typed as a plain Object.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

public class ObjectResponse extends BaseResponse<Object> {

}
