// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// told the sample aspect ratio of the video (this stand-in always reports square pixels, 1:1).
package com.ss.ttvideoengine;

public interface SARChangeListener {
    void onSARChanged(int num, int den);
}
