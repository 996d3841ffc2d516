// Stands in for Tencent Mars xlog's com.tencent.mars.xlog.Xlog (native appender): holds its config, writes nothing.
package com.tencent.mars.xlog;

public class Xlog {
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    public void setMaxAliveTime(long instance, long seconds) {
    }
}
