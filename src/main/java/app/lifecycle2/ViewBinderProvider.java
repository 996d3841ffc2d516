/*
 * Picks and builds the data binding object for twelve of this app's layouts, and lists the other
 * mappers to consult for the rest. Static initializers fill two tables when the class loads,
 * before any method can run. layoutTypes turns a layout id into a small local code, and TagLookup
 * turns a root-view tag string back into a layout id. getDataBinder(View) looks up the code,
 * checks that the view's tag equals the string expected for that layout, and then calls the
 * matching binding constructor. getLayoutId works the other way, from a tag to a layout id.
 */
package app.lifecycle2;

import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;
import app.databinding.layout.AdSplashBinding;
import app.databinding.layout.WelcomeConfirmBinding;
import app.ui.binding.AdItemBindingImpl;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.HeadlineMessageMManager;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.RootBindingImpl;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.PlatformAd;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.ToolbarBinding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class ViewBinderProvider extends ChangeBgListener {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * keep meaning "not one of these layouts" for the greater-than-zero checks below.
     */
    private static final int INTENT_PERMISSIONS = 1;

    private static final int LAYOUT_SPLASH_AD = 2;

    private static final int LAYOUT_WELCOME1 = 3;

    private static final int LAYOUT_WELCOME1_CONFIRM = 4;

    private static final int ACTIVITY_AD = 5;

    private static final int ACTIVITY_CONTAINER_TITLE = 6;

    private static final int DIALOG_AD = 7;

    private static final int DIALOG_WEB = 8;

    private static final int FRAGMENT_ABOUT = 9;

    private static final int FRAGMENT_TAB_CONTAINER = 10;

    private static final int INCLUDE_HEADER = 11;

    private static final int ITEM_ABOUT_OPT2 = 12;

    /**
     * Keyed by layout resource id, with one of the twelve local codes as the value. It is public
     * and mutable, so an entry added or removed elsewhere changes which layouts this mapper will
     * bind.
     */
    public static final SparseIntArray layoutTypes;

    static {
        // The initial capacity of 12 matches the twelve entries put below.
        layoutTypes = new SparseIntArray(12);
        layoutTypes.put(IncludeIds.open__item_permissions, INTENT_PERMISSIONS);
        layoutTypes.put(IncludeIds.open__layout_splash_ad, LAYOUT_SPLASH_AD);
        layoutTypes.put(IncludeIds.open__layout_welcome1, LAYOUT_WELCOME1);
        layoutTypes.put(IncludeIds.open__layout_welcome1_confirm, LAYOUT_WELCOME1_CONFIRM);
        layoutTypes.put(IncludeIds.open_activity_ad, ACTIVITY_AD);
        layoutTypes.put(IncludeIds.open_activity_container_title, ACTIVITY_CONTAINER_TITLE);
        layoutTypes.put(IncludeIds.open_dialog_ad, DIALOG_AD);
        layoutTypes.put(IncludeIds.open_dialog_web, DIALOG_WEB);
        layoutTypes.put(IncludeIds.open_fragment_about, FRAGMENT_ABOUT);
        layoutTypes.put(IncludeIds.open_fragment_tab_container, FRAGMENT_TAB_CONTAINER);
        layoutTypes.put(IncludeIds.open_include_header, INCLUDE_HEADER);
        layoutTypes.put(IncludeIds.open_item_about_opt2, ITEM_ABOUT_OPT2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added. The list order is the order in which
        // they appear to whatever walks this list.
        List<DataBinderMapper> binders = new ArrayList<DataBinderMapper>(9);
        binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        binders.add(new app.ui.strings.ActivityDataBinderMapper());
        binders.add(new app.cache.binding.BindingMapper());
        binders.add(new app.ui.tag.DefaultViewBinder());
        binders.add(new ads.databinding.mapper.AdLayoutBinderMapper());
        binders.add(new app.ad.view.AdViewFactory());
        binders.add(new app.binding.DataBinderMapperImpl());
        binders.add(new app.resources.LayoutTypeRegistry());
        binders.add(new app.deeplink.WebDataBinderMapper());
        return binders;
    }

    /**
     * Multi-root variant: every path that does not throw returns null, so no binding is ever built
     * from a view array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View[] viewRoot, final int layoutId) {
        // The tag check runs only when the array is non-null and non-empty and the layout id is
        // one of the twelve mapped here. Any other input skips straight to returning null.
        if (viewRoot != null && viewRoot.length != 0 && layoutTypes.get(layoutId) > 0) {
            // Only the first root view's tag is checked, and only for being null.
            if (viewRoot[0].getTag() == null) {
                final String msg = lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 87);
                throw new RuntimeException(msg);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unmapped layout id this is 0, so the whole switch is skipped and the method
        // returns null, leaving the id to other mappers.
        final int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag cannot be matched to any layout variant. This throws instead of
            // returning null, so the caller cannot fall back to another mapper.
            if(tag == null) {
                throw new RuntimeException(lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 19));
            }
            switch(localizedLayoutId) {
                // Each case follows the same pattern. The tag must equal one specific expected
                // string, or an IllegalArgumentException is thrown whose message includes the tag.
                // Only a matching tag reaches the constructor.
                case  INTENT_PERMISSIONS: {
                if (!(
                Base64KeyDecoder.decryptBase64(new byte[]{}, 1).equals(tag))) {
                    // The empty builder is passed into the message helper together with the tag.
                    // It is used only to build the exception text.
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessage(new byte[]{}, 67, errorPrefix, tag));
                }
                // The component is cast to ooOO0 before it is passed on. A component of any other
                // type fails here with a ClassCastException before any binding is built.
                return new  AdItemBindingImpl((ooOO0) bindingComponent, view);
                }
                case  LAYOUT_SPLASH_AD: {
                if (!(
                Base64KeyDecoder.decryptBase64(new byte[]{}, 62).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessageAlt(new byte[]{}, 53, errorPrefix, tag));
                }
                return new  SplashBindingImpl((ooOO0) bindingComponent, view);
                }
                case  LAYOUT_WELCOME1: {
                if (!(
                Base64KeyDecoder.decryptBase64(new byte[]{}, 62).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessageAlt(new byte[]{}, 58, errorPrefix, tag));
                }
                return new  WelcomeConfirmBinding((ooOO0) bindingComponent, view);
                }
                // This case and several below get the expected tag from StringDecoder.decode
                // instead of Base64KeyDecoder. The comparison and the throw behave the same either
                // way.
                case  LAYOUT_WELCOME1_CONFIRM: {
                if (!(
                lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 34).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessageAlt(new byte[]{}, 123, errorPrefix, tag));
                }
                return new  ButtonTextBinding((ooOO0) bindingComponent, view);
                }
                case  ACTIVITY_AD: {
                if (!(
                Base64KeyDecoder.decryptBase64(new byte[]{}, 67).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessage(new byte[]{}, 25, errorPrefix, tag));
                }
                return new  LoadingBindingImpl((ooOO0) bindingComponent, view);
                }
                case  ACTIVITY_CONTAINER_TITLE: {
                if (!(
                lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 215).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessage(new byte[]{}, 172, errorPrefix, tag));
                }
                return new  RootBindingImpl((ooOO0) bindingComponent, view);
                }
                case  DIALOG_AD: {
                if (!(
                lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 33).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessageAlt(new byte[]{}, 61, errorPrefix, tag));
                }
                // Unlike most cases, the component is passed without a cast, so this branch
                // accepts any DataBindingComponent, including null if the constructor allows it.
                return new  AdSplashBinding(bindingComponent, view);
                }
                case  DIALOG_WEB: {
                if (!(
                lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 164).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessage(new byte[]{}, 153, errorPrefix, tag));
                }
                return new  TitleBarBindingImpl((ooOO0) bindingComponent, view);
                }
                case  FRAGMENT_ABOUT: {
                if (!(
                lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 191).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessageAlt(new byte[]{}, 109, errorPrefix, tag));
                }
                return new  ListBindingImpl((ooOO0) bindingComponent, view);
                }
                case  FRAGMENT_TAB_CONTAINER: {
                if (!(
                lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 110).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessage(new byte[]{}, 39, errorPrefix, tag));
                }
                // Passed uncast, as in the dialog ad case.
                return new  PlatformAd(bindingComponent, view);
                }
                case  INCLUDE_HEADER: {
                if (!(
                Base64KeyDecoder.decryptBase64(new byte[]{}, 131).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessage(new byte[]{}, 66, errorPrefix, tag));
                }
                // Passed uncast, as are the component in the last case and the two cases flagged
                // above.
                return new  ToolbarBinding2(bindingComponent, view);
                }
                case  ITEM_ABOUT_OPT2: {
                if (!(
                Base64KeyDecoder.decryptBase64(new byte[]{}, 79).equals(tag))) {
                    final StringBuilder errorPrefix = new StringBuilder();
                    throw new IllegalArgumentException(StringHelper.decodeMessageAlt(new byte[]{}, 0, errorPrefix, tag));
                }
                return new  HeadlineMessageMManager(bindingComponent, view);
                }
            }
        }
        // Reached when the layout id is unmapped; every mapped id either returns a binding or
        // throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell
        // the two apart.
        if (tag == null) {
            return 0;
        }
        // Boxed lookup: a missing key gives null, which is turned into 0 and not unboxed, so no
        // NullPointerException can arise. For example, a tag absent from the map returns 0.
        final Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to their layout ids.
    public static class TagLookup {

        /**
         * Holds the same twelve layout ids that layoutTypes holds. Any non-zero result of
         * getLayoutId is therefore a key that getDataBinder will go on to bind. The key strings
         * are built once, during class initialization.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // The capacity of 12 matches the twelve entries. The map uses the default load factor,
            // so it resizes once it holds more than nine entries. Two keys that decode to the same
            // string would leave only the later put in place.
            tagToLayoutId = new HashMap<String, Integer>(12);
            tagToLayoutId.put(lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 178), IncludeIds.open__item_permissions);
            tagToLayoutId.put(lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 220), IncludeIds.open__layout_splash_ad);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 231), IncludeIds.open__layout_welcome1);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 210), IncludeIds.open__layout_welcome1_confirm);
            tagToLayoutId.put(lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 206), IncludeIds.open_activity_ad);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 10), IncludeIds.open_activity_container_title);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 245), IncludeIds.open_dialog_ad);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 195), IncludeIds.open_dialog_web);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 190), IncludeIds.open_fragment_about);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 179), IncludeIds.open_fragment_tab_container);
            tagToLayoutId.put(lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 111), IncludeIds.open_include_header);
            tagToLayoutId.put(lib.util.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 233), IncludeIds.open_item_about_opt2);
        }
    }
}
