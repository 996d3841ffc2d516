/*
 * Supplies a character sequence on demand through its one getter.
 */
package app.marquee.anim;

/**
 * 文本内容
 */
public interface TextProvider {
    CharSequence getText();
}
