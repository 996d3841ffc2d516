/*
 * Gson model whose exposed fields bind the JSON keys RequestId, ResultMask and ResultImage; toMap
 * writes all three into a parameter map under names built from the caller's key and a decoded
 * part.
 */
package app.tags.view.response.params;

import com.app.tags.view.network.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.util.bytes2.concat.BuilderStringDecoder;

import java.util.HashMap;

public class ResultParams extends BaseModel {
    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("ResultMask")
    private String resultMask;

    @Override
    public void toMap(HashMap<String, String> map, String key) {
        // resultImage is declared below toMap, which Java allows for instance fields read inside
        // methods.
        putParam(map, BuilderStringDecoder.concatDecoded(new byte[]{}, 131, BuilderStringDecoder.newBuilder(key)), resultImage);
        putParam(map, BuilderStringDecoder.appendDecoded(new byte[]{}, 128, new StringBuilder().append(key)), resultMask);
        putParam(map, BuilderStringDecoder.appendDecoded(new byte[]{}, 151, new StringBuilder().append(key)), requestId);
    }

    @Expose
    @SerializedName("ResultImage")
    private String resultImage;
    public String getResultImage() {
        return resultImage;
    }

}
