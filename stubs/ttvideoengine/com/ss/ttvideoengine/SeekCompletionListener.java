// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// told when a seek ends.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
