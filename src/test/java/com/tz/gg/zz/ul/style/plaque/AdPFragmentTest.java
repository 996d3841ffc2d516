package com.tz.gg.zz.ul.style.plaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.config.model.Settings2;
import app.ad.plaque.flow.fragment.PlaqueFragmentFactoryImpl;
import app.container.ContainerActivity;
import app.feature.binding.FrameOnlyBinding;
import app.flow.launch.route.FragmentRoute;
import app.flow.launch.route.RouteResolver;
import app.popup.scene.PopupSceneParams;
import app.startup3.AppStart;
import app.text.codec.EncodedStringResolver;
import app.ui.launch.config.FragmentLauncher;

@RunWith(RobolectricTestRunner.class)
public class AdPFragmentTest {

    /**
     * The plaque rule's route (RouteResolver -> PlaqueFragmentFactoryImpl) makes an AdPFragment for the request's flow
     * path, whose end runs the rule's action; launched as the routes launch their pages, it opens in the container page
     * (not dimmed: the route dispatches it transparent) with its layout, and then stops where the first commit's FlowViewModel decodes its key from an empty array.
     */
    @Test
    public void plaqueRouteOpensThePageInTheContainer() {
        Settings2.Rule rule = new Settings2.Rule();
        rule.setName(EncodedStringResolver.decode(new byte[0], 135));
        rule.setPaths(Arrays.asList("step1", "step2"));
        rule.setCloseAction("close");
        RouteResolver.RouteRequest request = new RouteResolver.RouteRequest(rule, "push", "sense", true);
        FragmentRoute route = RouteResolver.INSTANCE.resolve(request);
        assertTrue(route instanceof PlaqueFragmentFactoryImpl);

        AtomicInteger actions = new AtomicInteger();
        Fragment page = route.createFragment(rule, actions::incrementAndGet);
        assertTrue(page instanceof AdPFragment);
        PopupSceneParams params = page.requireArguments().getParcelable(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[0], 183));
        assertNotNull(params);
        assertEquals(request.toFlowPath().getFlowKey(), params.getFlowKey());
        assertEquals("push", params.getFrom());
        assertTrue(params.getEnabled());
        assertTrue(params.getCloseActionSet());
        // the page reports its ad clicks when it ends: none clicked runs the rule's action, clicks don't
        ((AdPFragment) page).getOnCompleteCallback().accept(1);
        assertEquals(0, actions.get());
        ((AdPFragment) page).getOnCompleteCallback().accept(0);
        assertEquals(1, actions.get());

        Application app = ApplicationProvider.getApplicationContext();
        FragmentLauncher launcher = new FragmentLauncher(app, page);
        route.dispatch(launcher);
        launcher.launch();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, next).create();
        assertTrue(page.isAdded());
        // the plaque route dispatches a transparent page: the container does not dim what lies behind it
        assertEquals(0, controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Throwable stop = assertThrows(Throwable.class, controller::start);
        assertTrue(DataBindingUtil.getBinding(page.requireView()) instanceof FrameOnlyBinding);
        Throwable cause = stop;
        while (cause.getCause() != null && !(cause instanceof ArrayIndexOutOfBoundsException)) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof ArrayIndexOutOfBoundsException);
        boolean inViewModelInit = false;
        for (StackTraceElement e : cause.getStackTrace()) {
            inViewModelInit |= e.getClassName().startsWith("app.ad.plaque.flow.fragment.FlowViewModel")
                    && e.getMethodName().equals("<clinit>");
        }
        assertTrue(inViewModelInit);
        try {
            AppStart.savePng(controller.get(), "AdPFragment");
        } catch (Exception ignored) {
            // the picture is only for looking at
        }
    }
}
