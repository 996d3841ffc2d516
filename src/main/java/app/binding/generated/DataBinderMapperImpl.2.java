package app.binding.generated;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AdItemBinding;
import app.ui.binding2.BusinessItemBinding;
import app.ui.binding2.CloseBannerBinding;
import app.ui.binding2.ConfirmDialogBinding;
import app.ui.binding2.DoneItemBinding;
import app.ui.binding2.IconTitleItemBinding;
import app.ui.binding2.ItemCardBinding;
import app.ui.binding2.ItemDetailBinding;
import app.ui.binding2.ItemIconTextBinding;
import app.ui.binding2.JumpItemBinding;
import app.ui.binding2.MenuItemBinding;
import app.ui.binding2.NameBinding;
import app.ui.binding2.NotifyFinishBinding;
import app.ui.binding2.SecurityCheckBinding;
import app.ui.binding2.SignalBoostBinding;
import app.ui.binding2.StatusPageBinding;
import app.ui.binding2.TaskCardBinding;
import app.ui.binding2.TaskStateBinding;
import app.ui.binding2.TextItemBinding;
import app.ui.binding2.WarningCardBinding;
import strings.codec.ByteStringDecoder;
import app.util.message.codec.MessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 70 after checking the view's tag.
    public final ViewDataBinding createViewHolder(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 51:
                if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 82).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 240, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new IconTitleItemBinding(bindingComponent, view);
            case 52:
                if (!ByteStringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 167, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new SecurityCheckBinding(bindingComponent, view);
            case 53:
                if (!ByteStringDecoder.decode(new byte[]{}, 87).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 23, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new ConfirmDialogBinding(bindingComponent, view);
            case 54:
                if (!ByteStringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{},
                            207, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new WarningCardBinding(bindingComponent, view);
            case 55:
                if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 206).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 222, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new SignalBoostBinding(bindingComponent, view);
            case 56:
                if (!ByteStringDecoder.decode(new byte[]{},
                        160).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 15, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new JumpItemBinding(bindingComponent, view);
            case 57:
                if (!ByteStringDecoder.decode(new byte[]{}, 239).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 63, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new AdItemBinding(bindingComponent, view);
            case 58:
                if (!ByteStringDecoder.decode(new byte[]{},
                        203).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 245, builder,
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new TaskStateBinding(bindingComponent, view);
            case 59:
                if (!ByteStringDecoder.decode(new byte[]{}, 24)
                        .equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 109, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new BusinessItemBinding(bindingComponent, view);
            case 60:
                if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{},
                        92).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 73, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new CloseBannerBinding(bindingComponent, view);
            case 61:
                if (!ByteStringDecoder.decode(new byte[]{}, 205).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 31, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new StatusPageBinding(bindingComponent, view);
            case 62:
                if (!ByteStringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 73, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemCardBinding(bindingComponent, view);
            case 63:
                if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 110).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 221,
                            builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new TextItemBinding(bindingComponent, view);
            case 64:
                if (!ByteStringDecoder.decode(new byte[]{}, 9).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 234, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemDetailBinding(bindingComponent, view);
            case 65:
                if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 245).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{},
                            193, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new DoneItemBinding(bindingComponent, view);
            case 66:
                if (!ByteStringDecoder.decode(new byte[]{}, 15).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 100, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemIconTextBinding(bindingComponent, view);
            case 67:
                if (!ByteStringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 149, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new NameBinding(bindingComponent, view);
            case 68:
                if (!ByteStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.composeMessage(new byte[]{}, 179, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new TaskCardBinding(bindingComponent, view);
            case 69:
                if (!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 30).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 229, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new MenuItemBinding(bindingComponent, view);
            case 70:
                if (!ByteStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = MessageBuilder.buildMessage(new byte[]{}, 237, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new NotifyFinishBinding(bindingComponent, view);
            default:
                return null;
        }
    }

}
