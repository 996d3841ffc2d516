/*
 * Provides process-wide tagged loggers on top of the xlog Log API. Tags get the defaultTag prefix
 * in buildTag and are memoised in tagCache. getLogger hands out one shared TaggedLogger per full
 * tag from loggerCache, while the static info, warn, debug and error helpers all go through a
 * single default logger that getDefaultLogger creates on first use. Each write to Log holds the
 * read side of lock, so threads can log at the same time but must wait while XlogInitializer holds
 * the write side to install and open the log implementation.
 */
package app.log3;

import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LogManager {
   /**
    * Default logger used by the static helpers; it stays null until setDefaultTag runs, which
    * getDefaultLogger triggers on first use.
    */
   public static TaggedLogger logger;
   /**
    * Keyed by the full tag already passed through buildTag, so repeated getLogger calls with the
    * same raw tag return one shared instance.
    */
   public static HashMap<String, TaggedLogger> loggerCache = new HashMap<String, TaggedLogger>(32);
   /**
    * Maps a raw, untrimmed tag to its full tag; the prefix is fixed when an entry is first built,
    * so changing defaultTag later does not alter tags already cached.
    */
   public static HashMap<String, String> tagCache = new HashMap<String, String>(32);
   /**
    * The read side guards every Log call; the write side is held by XlogInitializer while the
    * logging implementation is set up.
    */
   public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
   /**
    * Prefix for every tag built by buildTag, e.g. "Net" becomes "Vi:Net".
    */
   public static String defaultTag = "Vi";
   public static Runnable initTask;

   public static void errorWithStack(Throwable throwable, String format, Object... objArr) {
      TaggedLogger logger = getDefaultLogger();
      logger.errorWithStack(throwable,format,objArr);
   }

   /**
    * Falls back to the tag "Vig" when no default was set, so the first call yields a logger tagged
    * "Vi:Vig".
    */
   public static TaggedLogger getDefaultLogger() {
      TaggedLogger logger = LogManager.logger;
      if (logger == null) {
         setDefaultTag("Vig");
         logger = LogManager.logger;
      }
      return logger;

   }

   public static void info(String str) {
      TaggedLogger logger = getDefaultLogger();
      logger.info(str);
   }


   /**
    * A new logger is made only when none exists, or when the built tag is non-empty and differs
    * from the current one; a null or empty tag thus gives a logger with an empty tag only if there
    * was none before, and is otherwise ignored.
    */
   public static synchronized void setDefaultTag(String tag) {
      TaggedLogger tlogger;
      tag = buildTag(tag);
      tlogger = logger;
      if (tlogger == null || !tlogger.tag.equals(tag) && !TextUtils.isEmpty(tag)) {
         logger = new TaggedLogger(tag);
      }

   }

   public static void warn(String arg) {
      TaggedLogger logger = getDefaultLogger();
      logger.warn(arg);
   }

   /**
    * Returns "" for null or empty input; otherwise joins defaultTag, a colon and the trimmed tag,
    * e.g. " Net " becomes "Vi:Net", stored under the key " Net ".
    */
   public static String buildTag(String tag) {
      if (TextUtils.isEmpty(tag)) {
         return "";
      }
      String copy = tagCache.get(tag);
      if (TextUtils.isEmpty(copy)) {
         synchronized (tagCache) {
            HashMap<String, String> cache = tagCache;
            StringBuilder sb = new StringBuilder();
            String caches = LogManager.defaultTag;
            sb.append(caches);
            sb.append(":");
            sb.append(tag.trim());
            String fullTag = sb.toString();
            cache.put(tag, fullTag);
            return fullTag;

         }
      }
      return copy;
   }

   /**
    * Writes "[tag] msg" under the default logger's tag, so the given tag only appears in the
    * message text and not as the log tag.
    */
   @Deprecated
   public static void infoPair(String tag, String msg) {
      TaggedLogger logger = getDefaultLogger();
      Object[] args = {tag, msg};
      lock.readLock().lock();
      try {
         Log.i(logger.tag, "[%s] %s", args);
      } finally {
         lock.readLock().unlock();
      }
   }

   /**
    * Like infoPair but at debug level, routed through debugFormat so the read lock is taken there.
    */
   @Deprecated
   public static void debugPair(String tag, String msg) {
      TaggedLogger logger = getDefaultLogger();
      logger.debugFormat("[%s] %s",tag,msg);
   }

   public static void debug(String arg) {
      TaggedLogger logger = getDefaultLogger();
      logger.debug(arg);
   }
 
   public static void error(String arg) {
      TaggedLogger logger = getDefaultLogger();
      logger.error(arg);
   }

   /**
    * Checks the cache first, then re-checks inside the lock before creating a logger, so one that
    * another thread has just stored is reused rather than replaced.
    */
   public static TaggedLogger getLogger(String tag) {
      tag = buildTag(tag);
      TaggedLogger l = loggerCache.get(tag);
      if (l != null) {
         return l;
      }
     //  tag是公用的
      synchronized (loggerCache) {
         TaggedLogger newl = loggerCache.get(tag);
         if (newl != null) {
            return newl;
         }
         newl = new TaggedLogger(tag);
         loggerCache.put(tag, newl);
         return newl;
      }
   }

   /**
    * Holds one full tag and forwards each call to the matching Log method while holding the read
    * lock, so calls block during XlogInitializer setup.
    */
   public static class TaggedLogger {
      public String tag;

      public TaggedLogger(String tag) {
         this.tag = tag;
      }

      public void info(String msg) {
         lock.readLock().lock();
         try {
            Log.i(tag, msg);
         } finally {
            lock.readLock().unlock();
         }

      }

      /** Logs a line at the info level. */
      public void log(String msg) {
         info(msg);
      }

      public void warn(String str) {
         ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
         readLock.lock();
         try {
             Log.w(tag, str);
         } finally {
             readLock = lock.readLock();
             readLock.unlock();
         }
      }

      public void debug(String str) {
         ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
         readLock.lock();
         try {
            Log.d(tag, str);
         } finally {
            readLock = lock.readLock();
            readLock.unlock();
         }
      }

      public void error(String str) {
         ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
         readLock.lock();
         try {
            Log.e(tag, str);
         } finally {
            readLock = lock.readLock();
            readLock.unlock();
         }
      }

      /**
       * The format and arguments are passed straight to Log.d, which does the formatting.
       */
      public void debugFormat(String msg,Object... objects) {
         ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
         readLock.lock();
         try {
            Log.d(tag, msg, objects);
         } finally {
            readLock = lock.readLock();
            readLock.unlock();

         }
      }

      public void errorFormat(String format, Object... objs) {
         ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
         readLock.lock();
         try {
            Log.e(tag,format,objs);
         } finally {
            readLock = lock.readLock();
            readLock.unlock();
         }
      }

      /**
       * Logs the formatted message at error level together with the throwable's stack trace.
       */
      public  void errorWithStack(Throwable throwable,String format, Object... objs) {
         ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
         readLock.lock();
         try {
            Log.printErrStackTrace(tag,throwable,format,objs);
         } finally {
            readLock = lock.readLock();
            readLock.unlock();
         }
      }
   }
}
