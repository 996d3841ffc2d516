/*
 * Gson model for the Image and Url JSON fields; toMap adds both to a parameter map under names
 * built from the caller's key and a decoded part.
 */
package app.tags.view.response.params;

import com.app.tags.view.network.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.util.bytes2.concat.BuilderStringDecoder;

import java.util.HashMap;

public class UrlImageParams extends BaseModel {
    @Expose
    @SerializedName("Image")
    private String image;
    public void setImage(String photoId) {
        this.image = photoId;
    }
    /**
     * No setter is shown for this field; Gson fills it when deserializing.
     */
    @Expose
    @SerializedName("Url")
    private String url;

    @Override
    public void toMap(HashMap<String, String> map, String key) {
        putParam(map, BuilderStringDecoder.appendDecoded(new byte[]{}, 164, BuilderStringDecoder.newBuilder(key)), image);
        putParam(map, BuilderStringDecoder.concatDecoded(new byte[]{}, 127, new StringBuilder().append(key)), url);
    }

}
