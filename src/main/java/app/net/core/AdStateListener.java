package app.net.core;

import java.util.List;

/**
 * A form body of names and values that are already percent-encoded, sent as
 * application/x-www-form-urlencoded.
 */
public class AdStateListener {
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public AdStateListener(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = encodedNames;
        this.encodedValues = encodedValues;
    }

    public String encodedText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < encodedNames.size(); i++) {
            if (i > 0) {
                text.append('&');
            }
            text.append(encodedNames.get(i)).append('=').append(encodedValues.get(i));
        }
        return text.toString();
    }
}
