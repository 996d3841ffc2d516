/*
 * Holds a public-suffix rule list and an exception list as sorted, newline-separated byte arrays,
 * shared through INSTANCE. load() reads both arrays from a resource named publicsuffixes.gz,
 * stores them under the instance lock and only then releases loadedLatch. lookup() is static and
 * binary-searches whichever array it is given for one domain, whose labels are passed as byte
 * arrays.
 */
package app.sdk.media.core.internal.publicsuffix;

import app.sdk.media.core.internal.io.AdStateListener;
import app.sdk.media.core.internal.io.HeadlineNativeRenderView;
import app.sdk.media.core.internal.io.PlatformAd;
import app.sdk.media.core.internal.io.StreamWrapper;
import app.sdk.media.core.internal.utils.AdError2;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdListener {
  public static final byte[] WILDCARD_RULE = {'*'};
  public static final String[] EMPTY_RULES = new String[0];
  public static final String[] WILDCARD_LABELS = {"*"};
  public static final AdListener INSTANCE = new AdListener();
  public final AtomicBoolean loaded = new AtomicBoolean(false);
  /**
   * Count of one. load() releases it only after both rule arrays are assigned. If the resource is
   * absent, load() returns before that point.
   */
  public final CountDownLatch loadedLatch = new CountDownLatch(1);
  /**
   * Null until load() succeeds. Written only inside the synchronized block in load().
   */
  public byte[] publicSuffixRules;
  public byte[] exceptionRules;

  /**
   * Binary-searches the sorted, newline-separated rules in {@code data} for the domain made of
   * {@code domainLabels} from {@code labelIndex} on. Returns the matching rule or null.
   */
  public static String lookup(byte[] data, byte[][] domainLabels, int labelIndex) {
    // Lower bound of the byte range still being searched. The range is [closestMatch, high).
    int closestMatch = 0;
    int high = data.length;
    while (closestMatch < high) {
      int mid;
      int end;
      // Back up to the start of the rule that contains the midpoint.
      for (mid = (closestMatch + high) / 2; mid > -1; mid--) {
        if (data[mid] == 10) {
          break;
        }
      }
      // The scan stops on a newline or at -1, so incrementing lands on the rule's first byte. At
      // the start of the data, -1 becomes 0.
      mid++;
      // Find the newline that ends this rule.
      for (end = 1; data[mid + end] != 10; end++) {
      }
      // Equals end and excludes the trailing newline. Every rule, including the last, must end in
      // '\n' for the scan above to stop.
      int ruleLength = (mid + end) - mid;
      int labelCharOffset = 0;
      int charIndex = labelIndex;
      boolean isWithinDomainName = false;
      int ruleCharIndex = 0;
      int strCompResult;
      while (true) {
        int charOffset;
        if (isWithinDomainName) {
          charOffset = '.';
          isWithinDomainName = false;
        } else {
          // Masked to 0..255 so domain bytes compare as unsigned, the same way the rule bytes are
          // masked.
          charOffset = domainLabels[charIndex][labelCharOffset] & 255;
        }
        strCompResult = charOffset - (data[mid + ruleCharIndex] & 255);
        if (strCompResult != 0) {
          break;
        }
        ruleCharIndex++;
        labelCharOffset++;
        if (ruleCharIndex == ruleLength) {
          break;
        } else if (domainLabels[charIndex].length != labelCharOffset) {
          continue;
        } else if (charIndex == domainLabels.length - 1) {
          break;
        } else {
          // Move on to the next label; a '.' separator is compared first.
          charIndex++;
          isWithinDomainName = true;
          labelCharOffset = -1;
        }
      }
      // A negative result means the domain sorts before this rule, so the search falls through to
      // high = mid - 1.
      if (strCompResult >= 0) {
        if (strCompResult > 0) {
          closestMatch = mid + end + 1;
          continue;
        }
        // Example: rule "com" against labels {"example","com"} from labelIndex 1. All three bytes
        // match, so ruleBytesLeft = 0 and labelBytesLeft = 3 - 3 = 0. There are no further labels,
        // so the rule "com" is returned.
        int ruleBytesLeft = ruleLength - ruleCharIndex;
        int labelBytesLeft = domainLabels[charIndex].length - labelCharOffset;
        while (true) {
          charIndex++;
          if (charIndex >= domainLabels.length) {
            break;
          }
          labelBytesLeft += domainLabels[charIndex].length;
        }
        // Equal remainders mean an exact match. If more domain bytes remain, the domain sorts
        // after this rule and the search moves past its newline. If fewer remain, it drops to the
        // lower half.
        if (labelBytesLeft >= ruleBytesLeft) {
          if (labelBytesLeft <= ruleBytesLeft) {
            return new String(data, mid, ruleLength, AdError2.CHARSET);
          }
          closestMatch = mid + end + 1;
          continue;
        }
      }
      high = mid - 1;
    }
    return null;
  }

  public final void load() throws IOException {
    InputStream resourceAsStream = AdListener.class.getResourceAsStream("publicsuffixes.gz");
    if (resourceAsStream == null) {
      return;
    }
    PlatformAd platformAd = new PlatformAd(StreamWrapper.wrap(resourceAsStream, new AdStateListener()));
    HeadlineNativeRenderView bufferedSource = new HeadlineNativeRenderView(platformAd);
    byte[] suffixBytes;
    byte[] exceptionBytes;
    try {
      // Each list is stored as a length prefix followed by its bytes.
      suffixBytes = new byte[bufferedSource.readInt()];
      bufferedSource.readFully(suffixBytes);
      exceptionBytes = new byte[bufferedSource.readInt()];
      bufferedSource.readFully(exceptionBytes);
    } finally {
      AdError2.closeQuietly(bufferedSource);
    }
    synchronized (this) {
      publicSuffixRules = suffixBytes;
      exceptionRules = exceptionBytes;
    }
    this.loadedLatch.countDown();
  }
}
