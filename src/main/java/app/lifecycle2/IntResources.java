/*
 * Integer resource ids held as static int constants. Three are assigned in the static initializer
 * and the rest at declaration.
 */
package app.lifecycle2;

/** Resource ids. */
public final class IntResources {
	public static final int open_settings_news_more;
	public static final int open_settings_cs_more;
	public static final int open_settings;
	public static final int ads__api_file_path=2132082690;
	public static final int ads__bd_file_path=2132082691;
	public static final int ads__toutiao_file_path=2132082692;
	public static final int standalone_badge=2132082705;
	public static final int standalone_badge_offset=2132082709;
	public static final int standalone_badge_gravity_top_start=2132082708;
	public static final int standalone_badge_gravity_bottom_start=2132082707;
	public static final int standalone_badge_gravity_bottom_end=2132082706;

	static {
		// Values assigned here rather than at declaration are not compile-time constants, so other
		// classes read them at run time instead of inlining them.
		open_settings=2132082702;
		open_settings_cs_more=2132082703;
		open_settings_news_more=2132082704;
	}
}
