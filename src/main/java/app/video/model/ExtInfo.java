package app.video.model;

/** The extra info of a content item; nothing reads its fields yet. */
public class ExtInfo {
}
