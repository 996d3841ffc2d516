/*
 * Drives a progress row from a ZenveDorView model. Four observable fields on the model (count
 * text, progress, mode and max) are registered under local ids 0 to 3, and a change to any of
 * them, a new model from bindModel, or invalidateAll sets a bit in dirtyFlags. executeBindings
 * snapshots and clears those bits, recomputes only the sections whose bits are set, and writes the
 * results to the icons, labels, two progress bars and count tag. Progress fills three icons at 0,
 * 30 and 100 and is split at 30 across the two bars; mode sets visibility and the count tag's
 * background.
 */
package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvedor.ZenveDorView;
import app.ui.Drawables;
import lib.bindingadapters.widget.text.TextViewBindings;
import lib.binding.DataBindingComponent;
import lib.binding.ObservableField;
import lib.binding.ids.DataBindingTags;
import lib.compat.content.res.ResourceUtils;

/**
 * Binds a ZenveDorView model to a two-bar progress row with three icons, two labels and a
 * count tag.
 */
public class MoneyTaskProgressBinding extends CardBinding {

    // Bits 0-3: observable fields of the model, bit 4: model replaced, bit 5: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public MoneyTaskProgressBinding(DataBindingComponent component, View root) {
        // No view-id map is given, so the nine slots are filled from the layout's binding tags;
        // slot 0 is the root layout.
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private MoneyTaskProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 4 matches the four observable fields registered in
        // executeBindings under local ids 0 to 3.
        super(component, root, 4,
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[4],
                (ProgressBar) bindings[2],
                (ProgressBar) bindings[3],
                (TextView) bindings[1]);
        this.endIcon.setTag(null);
        this.endLabel.setTag(null);
        this.midIcon.setTag(null);
        this.midLabel.setTag(null);
        this.startIcon.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        this.countTag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 注意这里把Tag给加上
        root.setTag(DataBindingTags.dataBinding, this);
        // Sets the full-rebind bit only after every view field is assigned, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits and clears them under the lock; a change reported while the
        // views are being updated sets fresh bits for the next pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once into a local, so every section of this pass works from the same
        // model even if bindModel runs meanwhile.
        ZenveDorView model = this.model;
        // Each value below keeps its default of null or 0 unless its section runs; the apply steps
        // further down use the same masks as the sections that compute them, so a default is never
        // written to a view.
        Drawable model2ProgressFillDrawable = null;
        Drawable model2TitleDrawable = null;
        String modelMaxCurrentString = null;
        Drawable model2CountBackgroundDrawable = null;
        Drawable model2ActionDrawable = null;
        int modelMax2 = 0;
        int modelProgressInt2 = 0;
        int modelModeIs3 = 0;
        int modelModeInt = 0;
        int modelProgressInt30 = 0;
        int modelProgressIntI = 0;
        int modelProgressInt = 0;
        int modelMaxInt = 0;
        int modelProgress2 = 0;
        int integerOf30 = 0;
        int integerOf3 = 0;
        int countTagVisibility = 0;
        int modelMaxProgressInt = 0;
        int secondProgress = 0;
        // Masks: 49 is bit 0, 50 is bit 1, 52 is bit 2 and 56 is bit 3, each combined with bits 4
        // and 5; so a new model or a full rebind recomputes every section, while a single field
        // change recomputes only its own.
        if ((dirtyFlags & 63L) != 0) {


            // Count text section: reads the getSMAX field, registers it under local id 0 and takes
            // its AdParam value as the count tag's string; with no model, registration is passed
            // null and the string stays null.
            if ((dirtyFlags & 49L) != 0) {

                ObservableField modelMaxField = null;
                if (model != null) {

                    modelMaxField = model.getSMAX();
                }

                updateRegistration(0, modelMaxField);
                if (modelMaxField != null) {
                    String modelMaxObject1 = (String) modelMaxField.AdParam;
                    modelMaxCurrentString = modelMaxObject1;
                }
            }
            // Progress section: the field is registered under local id 1 and its unboxed value
            // sets four flags. Example: progress 45 gives start filled (>= 0), mid filled (>= 30),
            // end not filled (< 100) and overflow (> 30).
            if ((dirtyFlags & 50L) != 0) {

                ObservableField modelProgressField = null;
                if (model != null) {
                    modelProgressField = model.getMProgress();
                }

                updateRegistration(1, modelProgressField);
                Integer modelProgressObject = null;
                if (modelProgressField != null) {
                    modelProgressObject = (Integer) modelProgressField.AdParam;
                }
                modelProgressInt30 = safeUnbox(modelProgressObject);
                if ((dirtyFlags & 50L) != 0) {

                    if (modelProgressInt30 >= 100) {
                        modelProgressIntI = 1;
                    }
                }

                if ((dirtyFlags & 50L) != 0) {

                    if (modelProgressInt30 >= 30) {
                        modelProgressInt = 1;
                    }
                }


                if ((dirtyFlags & 50L) != 0) {

                    if (modelProgressInt30 > 30) {
                        modelMaxInt = 1;
                    }
                }


                if ((dirtyFlags & 50L) != 0) {

                    if (modelProgressInt30 >= 0) {
                        modelProgress2 = 1;
                    }
                }


                // These extra bits go only into the local copy of the flags; of them, only 512
                // (overflow past 30) is read again below, when the progress is split across the
                // two bars.
                if ((dirtyFlags & 50L) != 0) {
                    if (modelProgressIntI != 0) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }


                if ((dirtyFlags & 50L) != 0) {
                    if (modelProgressInt != 0) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }


                if ((dirtyFlags & 50L) != 0) {
                    if (modelMaxInt != 0) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 16384L;
                    }
                }


                if ((dirtyFlags & 50L) != 0) {
                    if (modelProgress2 != 0) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // Each of the three icons gets the filled drawable when its threshold is met and
                // the unfilled one otherwise, loaded through that icon's own context.
                if (modelProgressIntI != 0) {
                    model2ProgressFillDrawable = ResourceUtils.getDrawable(endIcon.getContext(), Drawables.libcommon_icon_withdraw_cash_fill);
                } else {
                    model2ProgressFillDrawable = ResourceUtils.getDrawable(endIcon.getContext(), Drawables.libcommon_icon_withdraw_cash_not_fill);
                }

                if (modelProgressInt != 0) {
                    model2TitleDrawable = ResourceUtils.getDrawable(midIcon.getContext(), Drawables.libcommon_icon_withdraw_cash_fill);
                } else {
                    model2TitleDrawable = ResourceUtils.getDrawable(midIcon.getContext(), Drawables.libcommon_icon_withdraw_cash_not_fill);
                }

                if (modelProgress2 != 0) {
                    model2ActionDrawable = ResourceUtils.getDrawable(startIcon.getContext(), Drawables.libcommon_icon_withdraw_cash_fill);
                } else {
                    model2ActionDrawable = ResourceUtils.getDrawable(startIcon.getContext(), Drawables.libcommon_icon_withdraw_cash_not_fill);
                }


            }

            // Mode section, registered under local id 2: mode 0 shows the three icons and two
            // labels (0 is View.VISIBLE, 8 is View.GONE) and any other mode hides them; mode 4
            // hides the count tag; mode 3 gives it the green background and every other mode the
            // gray one. Example: mode 3 hides icons and labels and shows the count tag on green.
            if ((dirtyFlags & 52L) != 0) {

                ObservableField modelModeField = null;
                if (model != null) {
                    modelModeField = model.getMMode();
                }

                updateRegistration(2, modelModeField);
                Integer modelModeObject = null;
                if (modelModeField != null) {
                    modelModeObject = (Integer) modelModeField.AdParam;
                }
                modelModeInt = safeUnbox(modelModeObject);
                if ((dirtyFlags & 52L) != 0) {

                    if (modelModeInt == 0) {
                        modelMax2 = 1;
                    }
                }
                if ((dirtyFlags & 52L) != 0) {

                    if (modelModeInt == 4) {
                        modelProgressInt2 = 1;
                    }
                }


                if ((dirtyFlags & 52L) != 0) {

                    if (modelModeInt == 3) {
                        modelModeIs3 = 1;
                    }
                }


                // As in the progress section, these bits change only the local copy, and none of
                // them is read later in this method.
                if ((dirtyFlags & 52L) != 0) {
                    if (modelMax2 != 0) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }


                if ((dirtyFlags & 52L) != 0) {
                    if (modelProgressInt2 != 0) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }


                if ((dirtyFlags & 52L) != 0) {
                    if (modelModeIs3 != 0) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                if (modelMax2 != 0) {
                    integerOf3 = 0;
                } else {
                    integerOf3 = 8;
                }

                if (modelProgressInt2 != 0) {
                    countTagVisibility = 8;
                } else {
                    countTagVisibility = 0;
                }

                if (modelModeIs3 != 0) {
                    model2CountBackgroundDrawable = ResourceUtils.getDrawable(countTag.getContext(), Drawables.libcommon_icon_pop_cash_green);
                } else {
                    model2CountBackgroundDrawable = ResourceUtils.getDrawable(countTag.getContext(), Drawables.libcommon_icon_pop_cash_gray);
                }


            }

            // Max section: the getMMaxProgress value, registered under local id 3, becomes the
            // second bar's maximum.
            if ((dirtyFlags & 56L) != 0) {

                ObservableField modelMProgressField = null;
                if (model != null) {
                    modelMProgressField = model.getMMaxProgress();
                }
                updateRegistration(3, modelMProgressField);
                Integer modelMProgressObject = null;
                if (modelMProgressField != null) {
                    modelMProgressObject = (Integer) modelMProgressField.AdParam;
                }
                modelMaxProgressInt = safeUnbox(modelMProgressObject);
            }
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {
            // The first bar gets the progress capped at 30: 45 sets it to 30, 20 sets it to 20.
            if (modelMaxInt != 0) {
                integerOf30 = 30;
            } else {
                integerOf30 = modelProgressInt30;
            }
        } else {
            integerOf30 = 0;
        }

        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {
            // The second bar gets whatever exceeds 30, so 45 gives 15 and any value up to 30 gives
            // 0; together the bars show 30 + 15 = 45.
            if (modelMaxInt != 0) {
                // Bit 512 was set whenever the overflow flag was, so this test passes in the same
                // cases.
                if ((dirtyFlags & 512L) != 0) {
                    secondProgress = modelProgressInt30 - 30;
                } else {
                    secondProgress = 0;
                }
            } else {
                secondProgress = 0;
            }
            secondProgress = safeUnbox(secondProgress);
        } else {
            secondProgress = 0;
        }


        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {

            this.endIcon.setImageDrawable(model2ProgressFillDrawable);
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {

            this.midIcon.setImageDrawable(model2TitleDrawable);
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {

            this.startIcon.setImageDrawable(model2ActionDrawable);
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {


            this.progressBar.setProgress(integerOf30);
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 50L) != 0) {


            this.progressBar2.setProgress(secondProgress);
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 52L) != 0) {

            // Icon and label visibility follows the mode field, not progress, so a progress-only
            // change leaves it as it is.
            this.endIcon.setVisibility(integerOf3);
            this.endLabel.setVisibility(integerOf3);
            this.midIcon.setVisibility(integerOf3);
            this.midLabel.setVisibility(integerOf3);
            this.startIcon.setVisibility(integerOf3);

            this.countTag.setBackground(model2CountBackgroundDrawable);

            this.countTag.setVisibility(countTagVisibility);
        }
        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 56L) != 0) {

            this.progressBar2.setMax(modelMaxProgressInt);
        }

        // 这部分才是真正赋值给UI的
        if ((dirtyFlags & 49L) != 0) {


            // The count text comes from the string field alone and is rewritten only when that
            // field, the model or a full rebind is pending.
            TextViewBindings.setText(this.countTag, modelMaxCurrentString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone satisfies every section mask, so the next pass re-reads all four fields
            // and refreshes every view; requestRebind asks for that pass.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void bindModel(ZenveDorView model) {
        // The model is stored before bit 4 is set so the pass requested here reads it; bit 4 is in
        // every mask, so all four fields are re-read and their registrations move to the new
        // model's fields.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        ItemClickListener(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 count text, 1
        // progress, 2 mode, 3 max; any other id is not handled.
        switch (localFieldId) {
            case 0:
                return onChangeModelSMax((ObservableField) object, fieldId);
            case 1:
                return onChangeModelCurrent((ObservableField) object, fieldId);
            case 2:
                return onChangeModelLevel((ObservableField) object, fieldId);
            case 3:
                return onChangeModelMax((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks only its own bit, and only for fieldId 0; any other fieldId leaves
     * dirtyFlags unchanged and is reported as not handled. Bit 0 re-runs just the count text
     * section.
     */
    private boolean onChangeModelSMax(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1, which re-runs only the progress section and the bar and icon updates that
     * depend on it.
     */
    private boolean onChangeModelCurrent(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which re-runs only the mode section: visibility and the count tag background.
     */
    private boolean onChangeModelLevel(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 3, which updates only the second bar's maximum.
     */
    private boolean onChangeModelMax(ObservableField model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
