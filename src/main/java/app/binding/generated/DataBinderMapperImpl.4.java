package app.binding.generated;

import app.ui.binding2.AdTipsBinding;
import app.ui.binding2.AppBarContentBinding;
import app.ui.binding2.BaseListBinding2;
import app.ui.binding2.BaseSecurityBinding;
import app.ui.binding2.BaseStatusBinding;
import app.ui.binding2.ButtonRecyclerBinding;
import app.ui.binding2.CardItemBinding;
import app.ui.binding2.CleanupItemBinding;
import app.ui.binding2.CleanupItemBinding2;
import app.ui.binding2.ConstraintBinding;
import app.ui.binding2.ContentDetailBinding;
import app.ui.binding2.FileListBinding;
import app.ui.binding2.FrameBinding;
import app.ui.binding2.FrameContainerBinding3;
import app.ui.binding2.HeaderBinding;
import app.ui.binding2.IconTextBinding;
import app.binding.generated.binding2.ImageTextBinding;
import app.binding.generated.binding2.ImageTextLayoutBinding;
import app.binding.generated.binding2.ImageViewBinding;
import app.ui.binding2.IncludeHeaderBinding;
import app.ui.binding2.JunkTaskBinding;
import app.ui.binding2.LandingBinding;
import app.ui.binding2.LandingBinding2;
import app.ui.binding2.LandingHeaderBinding3;
import app.ui.binding2.LandingHeaderBinding4;
import app.binding.generated.binding2.LinearImageBinding;
import app.ui.binding2.ListLoadingBinding;
import app.binding.generated.binding2.LottieFrameBinding;
import app.binding.generated.binding2.LottieFrameLayoutBinding;
import app.binding.generated.binding2.LottieTextLayoutBinding;
import app.ui.binding2.MagnifierBinding;
import app.binding.generated.binding2.MagnifierPartBinding;
import app.ui.binding2.MenuItemBinding2;
import app.ui.binding2.NetworkCheckBinding;
import app.ui.binding2.NetworkSpeedBinding;
import app.ui.binding2.NotifyAppBinding;
import app.ui.binding2.NotifyAppBinding2;
import app.ui.binding2.NotifyBinding;
import app.ui.binding2.NotifyContentBinding;
import app.ui.binding2.NotifyFinishBinding;
import app.ui.binding2.NotifyPermissionBinding;
import app.ui.binding2.PicPreviewBinding;
import app.ui.binding2.RecyclerBinding3;
import app.ui.binding2.ScenesLottieBinding;
import app.ui.binding2.SecurityCheckBinding2;
import app.ui.binding2.SimpleBinding;
import app.ui.binding2.ToolbarBinding2;
import app.binding.generated.binding2.TwoTextLayoutBinding;
import app.binding.generated.binding2.TwoTextViewBinding;
import app.ui.binding2.VideoItemBinding;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.concat.BuilderStringDecoder;
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

import android.util.SparseIntArray;
import android.view.View;
import java.util.HashMap;

public class DataBinderMapperImpl extends oOoOo0 {

  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  @Override
  public o0Ooo0O_2 oOOOO(ooOO0 component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 47));
      }
      // Ids are handled in ranges of 50; ids past the first range go to the next handler.
      int range = (localizedLayoutId - 1) / 50;
      if (range == 0) {
        switch(localizedLayoutId) {
          case 1: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 166).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 192, new StringBuilder(), tag));
            }
            return new ButtonRecyclerBinding(component, view);
          }
          case 2: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 244).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 23, new StringBuilder(), tag));
            }
            return new BaseListBinding2(component, view);
          }
          case 3: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 198).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 136, new StringBuilder(), tag));
            }
            return new BaseStatusBinding(component, view);
          }
          case 4: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 174).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 233, new StringBuilder(), tag));
            }
            return new BaseSecurityBinding(component, view);
          }
          case 5: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 245, new StringBuilder(), tag));
            }
            return new ToolbarBinding2(component, view);
          }
          case 6: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 84).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 221, new StringBuilder(), tag));
            }
            return new ContentDetailBinding(component, view);
          }
          case 7: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 65).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 233, new StringBuilder(), tag));
            }
            return new LandingBinding2(component, view);
          }
          case 8: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 249, new StringBuilder(), tag));
            }
            return new LandingBinding(component, view);
          }
          case 9: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 73).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 141, new StringBuilder(), tag));
            }
            return new ScenesLottieBinding(component, view);
          }
          case 10: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 113).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 133, new StringBuilder(), tag));
            }
            return new SimpleBinding(component, view);
          }
          case 11: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 102, new StringBuilder(), tag));
            }
            return new LottieTextLayoutBinding(component, view);
          }
          case 12: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 85).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 89, new StringBuilder(), tag));
            }
            return new ImageTextLayoutBinding(component, view);
          }
          case 13: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 125).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 182, new StringBuilder(), tag));
            }
            return new LottieFrameBinding(component, view);
          }
          case 14: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 8).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 4, new StringBuilder(), tag));
            }
            return new RecyclerBinding3(component, view);
          }
          case 15: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 78).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 38, new StringBuilder(), tag));
            }
            return new TwoTextViewBinding(component, view);
          }
          case 16: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 43).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 194, new StringBuilder(), tag));
            }
            return new TwoTextLayoutBinding(component, view);
          }
          case 17: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 136).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 58, new StringBuilder(), tag));
            }
            return new LinearImageBinding(component, view);
          }
          case 18: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 243).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 50, new StringBuilder(), tag));
            }
            return new HeaderBinding(component, view);
          }
          case 19: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 157).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 158, new StringBuilder(), tag));
            }
            return new IncludeHeaderBinding(component, view);
          }
          case 20: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 180).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 126, new StringBuilder(), tag));
            }
            return new CleanupItemBinding(component, view);
          }
          case 21: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 99).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 38, new StringBuilder(), tag));
            }
            return new CleanupItemBinding2(component, view);
          }
          case 22: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 239).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 35, new StringBuilder(), tag));
            }
            return new IconTextBinding(component, view);
          }
          case 23: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 245).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 92, new StringBuilder(), tag));
            }
            return new MenuItemBinding2(component, view);
          }
          case 24: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 26).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 78, new StringBuilder(), tag));
            }
            return new VideoItemBinding(component, view);
          }
          case 25: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 112).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 166, new StringBuilder(), tag));
            }
            return new FrameBinding(component, view);
          }
          case 26: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 57).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 244, new StringBuilder(), tag));
            }
            return new PicPreviewBinding(component, view);
          }
          case 27: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 59).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 222, new StringBuilder(), tag));
            }
            return new ListLoadingBinding(component, view);
          }
          case 28: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 4).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 35, new StringBuilder(), tag));
            }
            return new FrameContainerBinding3(component, view);
          }
          case 29: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 237).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 246, new StringBuilder(), tag));
            }
            return new FileListBinding(component, view);
          }
          case 30: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 12).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 68, new StringBuilder(), tag));
            }
            return new ConstraintBinding(component, view);
          }
          case 31: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 11).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 215, new StringBuilder(), tag));
            }
            return new ImageViewBinding(component, view);
          }
          case 32: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 109).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 29, new StringBuilder(), tag));
            }
            return new MagnifierPartBinding(component, view);
          }
          case 33: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 56).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 201, new StringBuilder(), tag));
            }
            return new LottieFrameLayoutBinding(component, view);
          }
          case 34: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 114).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 70, new StringBuilder(), tag));
            }
            return new MagnifierBinding(component, view);
          }
          case 35: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 107).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 174, new StringBuilder(), tag));
            }
            return new CardItemBinding(component, view);
          }
          case 36: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 24).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 248, new StringBuilder(), tag));
            }
            return new LandingHeaderBinding4(component, view);
          }
          case 37: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 250).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 233, new StringBuilder(), tag));
            }
            return new NetworkSpeedBinding(component, view);
          }
          case 38: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 107).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 118, new StringBuilder(), tag));
            }
            return new LandingHeaderBinding3(component, view);
          }
          case 39: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 71).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 97, new StringBuilder(), tag));
            }
            return new JunkTaskBinding(component, view);
          }
          case 40: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 90).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 222, new StringBuilder(), tag));
            }
            return new NotifyBinding(component, view);
          }
          case 41: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 124).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 38, new StringBuilder(), tag));
            }
            return new NotifyAppBinding(component, view);
          }
          case 42: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 233).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 44, new StringBuilder(), tag));
            }
            return new NotifyAppBinding2(component, view);
          }
          case 43: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 200).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 26, new StringBuilder(), tag));
            }
            return new NotifyContentBinding(component, view);
          }
          case 44: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 188).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 239, new StringBuilder(), tag));
            }
            return new NotifyFinishBinding(component, view);
          }
          case 45: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 10).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 139, new StringBuilder(), tag));
            }
            return new NotifyPermissionBinding(component, view);
          }
          case 46: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 52).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 225, new StringBuilder(), tag));
            }
            return new SecurityCheckBinding2(component, view);
          }
          case 47: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 215).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 237, new StringBuilder(), tag));
            }
            return new ImageTextBinding(component, view);
          }
          case 48: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 71).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 132, new StringBuilder(), tag));
            }
            return new NetworkCheckBinding(component, view);
          }
          case 49: {
            if (!oO0OOOO0.oOo00OO(new byte[]{}, 216).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatchAlt(new byte[]{}, 92, new StringBuilder(), tag));
            }
            return new AdTipsBinding(component, view);
          }
          case 50: {
            if (!Base64KeyDecoder.decryptBase64(new byte[]{}, 99).equals(tag)) {
              throw new IllegalArgumentException(BuilderStringDecoder.decodeMismatch(new byte[]{}, 196, new StringBuilder(), tag));
            }
            return new AppBarContentBinding(component, view);
          }
          default:
            return null;
        }
      }
      if (range == 1) {
        return getDataBinderFromSecondRange(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }
}
