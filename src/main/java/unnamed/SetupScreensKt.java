/*
 * Draws the setup, status, app-picker, FAQ, settings and diagnostics screens as static
 * composable-style functions, each taking the active UiComposer as a parameter. SetupApp collects
 * the view model's state, the diagnostic entries and the service state, and keeps the current
 * Screen in saveable state. It switches on that Screen to draw a scaffold, or one of the screen
 * functions here, with remembered navigation callbacks. The page functions build scrolling columns
 * of SectionCard, StatusChip, AppRow and InfoRow calls. Each UI function opens a restart group,
 * folds the caller's per-argument change bits and its own comparisons into a dirty mask, runs or
 * skips its body, then stores a restart block holding its arguments. The string and colour helpers
 * at the end pick a resource or colour pair for a state, reading text under a fixed group key.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

import com.renvidex.a11ybutton.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Only static members are declared, and because the class is abstract it cannot be created with
 * new.
 */
public abstract class SetupScreensKt {
    /**
     * Turns epoch-millisecond instants into 24-hour time with milliseconds, for formatTimestamp.
     * The zone comes from ZoneId.systemDefault() once, when the class initialises, so a later
     * change of the device zone is not seen. DateTimeFormatter is immutable, so one shared
     * instance serves every caller.
     */
    public static final DateTimeFormatter TIME_FORMATTER =
            DateTimeFormatter.ofPattern("HH:mm:ss.SSS").withZone(ZoneId.systemDefault());

    /**
     * Shows a 48-unit icon for packageName, loaded through a remembered loader and an effect, and
     * shows a padded box with fallback text until a bitmap is present. Change bits in changed come
     * in three-bit slots starting at bit 1: slot 0 (mask 6, within 0xe) is packageName, slot 1
     * (0x30) the second argument and slot 2 (0x180) the modifier. A slot value of 4 means changed,
     * 2 means unchanged, and bit 0 requests a forced run.
     */
    public static final void AppIcon(String packageName, UiModifier modifier, UiComposer composer, int changed) {
        UiAlignment center = UiAlignments.boxCenter;
        // Opens the restart group under this function's fixed key; every path below must reach
        // endRestartGroup so the group is closed.
        composer.startRestartGroup(8705992);
        int dirty;
        // When the caller left slot 0 blank, the composer compares packageName with the last pass
        // and records 4 for a change or 2 for none; bits the caller supplied are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(packageName) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Slot 1 is filled the same way by comparing null, giving 32 or 16, and ORing 0x180 sets
        // both low bits of slot 2, so the modifier slot always counts as unchanged.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(null) ? 32 : 16) : dirty) | 0x180;
        UiModifier resultModifier;
        // The boolean is true unless bit 0 is clear and bits 1, 4 and 7, the unchanged bits of all
        // three slots, are all set. Example: packageName unchanged gives 2, slot 1 gives 16, plus
        // 0x180, so flags is 402; 402 & 0x93 is 146, the test is false, and the group can be
        // skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The Context is read from the composition locals, so the loader belongs to whatever
            // context encloses this call.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean contextChanged = composer.changed(context);
            Object loaderValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered values are read back by position, so every rememberedValue call must
            // happen in the same order on every pass. Composer's empty marker stands in a slot
            // that holds nothing yet. The loader is rebuilt only when the Context changes.
            if (contextChanged || loaderValue == empty) {
                // Keeping the loader in a remembered slot holds one instance across passes, so the
                // next step can compare it by identity.
                loaderValue = new AppIconLoader(context);
                composer.updateRememberedValue(loaderValue);
            }
            AppIconLoader loader = (AppIconLoader) loaderValue;
            // The load task is rebuilt when the loader instance differs or slot 0 holds exactly 4,
            // that is when packageName was reported changed; any other slot value keeps the cached
            // task.
            boolean loaderChanged = composer.changedInstance(loader) | (flags & 0xe) == 4;
            Object taskValue = composer.rememberedValue();
            if (loaderChanged || taskValue == empty) {
                taskValue = new IconLoadTask(loader, packageName);
                composer.updateRememberedValue(taskValue);
            }
            Lambda2 loadIcon = (Lambda2) taskValue;
            Object stateValue = composer.rememberedValue();
            // The icon state is created once, holding null, and is not recreated when packageName
            // changes; only what the effect writes into it changes what is drawn.
            if (stateValue == empty) {
                stateValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableValue iconState = (MutableValue) stateValue;
            boolean loadChanged = composer.changedInstance(loadIcon);
            Object effectValue = composer.rememberedValue();
            // The effect body pairs the current load task with iconState and is rebuilt only when
            // the task instance changes.
            if (loadChanged || effectValue == empty) {
                effectValue = new StateLoadTask(loadIcon, iconState);
                composer.updateRememberedValue(effectValue);
            }
            // packageName is handed to Effects.launched as its key, next to the effect body, so
            // the effect is bound to the package currently shown.
            Effects.launched(composer, (Lambda2) effectValue, packageName);
            // A null value means no bitmap has been stored, so the fallback branch draws instead
            // of the image.
            if (iconState.getValue() != null) {
                // The image and fallback branches use different replace-group keys, so the painter
                // remembered in one branch is never read back as a slot of the other.
                composer.startReplaceGroup(1662648027);
                Bitmap bitmap = (Bitmap) iconState.getValue();
                AndroidImage image = new AndroidImage(bitmap);
                UiModifier iconModifier = SizeModifiers.size(48.0F);
                // The painter is cached against the image wrapper, and composer.changed decides
                // whether a new AndroidImage counts as different from the last one.
                boolean imageChanged = composer.changed(image);
                Object painterValue = composer.rememberedValue();
                if (imageChanged || painterValue == empty) {
                    // width in the high 32 bits, height in the low 32 bits
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // Example of the packed size: a 96 by 72 bitmap gives (96 << 32) | 72, and the
                    // 0xffffffffL mask keeps the height from spreading sign bits into the width
                    // half.
                    ImagePainter painter = new ImagePainter(image, size);
                    painterValue = painter;
                    // filterQuality is set before the painter is stored, so the cached instance
                    // already carries it on later passes.
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(painterValue);
                }
                // The image gets this function's slot 1 bits (flags & 0x70) together with a fixed
                // 8.
                UiKit.image((ImagePainter) painterValue, iconModifier, center, ContentScale.Companion.getFit(), composer, 8 | flags & 0x70);
                // Closes the image replace group opened at the top of this branch.
                composer.end(false);
            } else {
                composer.startReplaceGroup(1662818558);
                // Padding is chained after the 48-unit size, so the fallback box keeps the same
                // 48-unit footprint as the loaded icon.
                UiModifier boxModifier = LayoutUtil.padding(SizeModifiers.size(48.0F), 4.0F);
                BoxPolicy policy = BoxLayout.measurePolicy(center, false);
                // The compound key hash of this position is folded to an int by Long.hashCode and
                // later written into the node, along with the current locals and the materialised
                // modifier.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentCompositionLocalMap();
                UiModifier materialized = LayoutUtil.materialize(composer, boxModifier);
                NodeFactory factory = NodeOps.constructor;
                // startReusableNode must be matched by an end(true) after the node's children;
                // here that is the end(true) after the fallback text.
                composer.startReusableNode();
                // inserting is true when this position is composed for the first time, so a node
                // is created; on later passes the existing node is reused and only its properties
                // are updated.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash, deferred update and modifier are applied
                // in this fixed order on both paths, so a reused node receives the same updates as
                // a new one.
                Updater.set(composer, NodeOps.setMeasurePolicy, policy);
                Updater.set(composer, NodeOps.setLocalMap, locals);
                Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
                Updater.update(composer, NodeOps.applyDeferred);
                Updater.set(composer, NodeOps.setModifier, materialized);
                // The fallback string resource is read on each pass and is the box's only child.
                TextViews.text(StringResources.string(R.string.picker_icon_fallback, composer), null, 0L, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                // end(true) closes the node opened by startReusableNode, then end(false) closes
                // the fallback replace group; closing them the other way round would break their
                // nesting.
                composer.end(true);
                composer.end(false);
            }
            // Once the body has run, the restart block keeps EmptyModifier rather than the
            // argument.
            resultModifier = EmptyModifier.instance;
        } else {
            // Skipping leaves the previously emitted icon or fallback in place, and the caller's
            // modifier passes through to the restart block.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means there is nothing to attach the restart block to, so none is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the caller's raw changed bits and the arguments, so a restart can
            // repeat this call with them.
            scope.block = new ComposableRestarter(changed, 4, packageName, resultModifier);
        }
    }

    /**
     * Shows a searchable app list in a scaffold. A saveable query filters appList.apps by label or
     * detail, and the filtered list is cached until the query text or the app list changes. The
     * body gets the list and the query, and the top bar gets the back and action callbacks. Slots
     * run appList 0, selectedPackage 1, onBack 2, onSelect 3, showAction 4, onAction 5 and
     * modifier 6, each three bits wide from bit 1. Bit 0x40 of defaults means the modifier was
     * omitted.
     */
    public static final void AppPickerScreen(AppListState appList, String selectedPackage, Lambda0 onBack, Lambda1 onSelect,
            boolean showAction, Lambda0 onAction, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1218997600);
        int dirty;
        // Each slot is compared only when the caller left its two low bits clear, otherwise the
        // caller's bits are kept. Objects are compared with changed, lambdas with changedInstance
        // and showAction with changedBoolean.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(appList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedPackage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(showAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        // With the modifier omitted, slot 6 is set to 0x180000 so it never triggers a run, and the
        // switch to EmptyModifier happens only inside the body.
        int modifierDefault = defaults & 0x40;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            actualModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        // 0x92493 selects bit 0 and the unchanged bit of each of the seven slots; 599186 is the
        // same mask without bit 0. The test is false only when all seven arguments were reported
        // unchanged and no forced run was requested.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            // No inputs are passed, so the saved query is not reset by argument changes; the
            // factory is remembered once so rememberSaveable gets the same initializer on each
            // pass.
            Object[] inputs = new Object[0];
            Object initValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initValue == empty) {
                initValue = new InitialValueFactory(29);
                composer.updateRememberedValue(initValue);
            }
            MutableValue query = (MutableValue) SaveableStates.rememberSaveable(inputs, (Lambda0) initValue, composer);
            // The saved value is read as a String, and it is this text that is compared below to
            // decide whether to filter again.
            String queryText = (String) query.getValue();
            // Slot 0 equal to 4 means appList was reported changed, either by the caller or by the
            // comparison above.
            boolean appListChanged = (dirty & 0xe) == 4;
            // The non-short-circuit | makes composer.changed(queryText) run on every pass, in the
            // same position, whatever appListChanged is.
            boolean filterChanged = composer.changed(queryText) | appListChanged;
            Object filteredValue = composer.rememberedValue();
            // Filtering walks appList.apps in order, so the filtered list keeps the source order.
            // An entry stays when the query appears in its detail or label ignoring case; for
            // example, the query cam keeps an entry labelled Camera and drops one labelled Clock
            // whose detail lacks cam.
            if (filterChanged || filteredValue == empty) {
                Iterable<?> apps = appList.apps;
                ArrayList<Object> filtered = new ArrayList<>();
                filteredValue = filtered;
                for (Object item : apps) {
                    AppEntry entry = (AppEntry) item;
                    // a blank query keeps every entry
                    if (!StringsKt.isBlank((String) query.getValue())
                            && !StringsKt.contains(entry.detail, (String) query.getValue(), true)
                            && !StringsKt.contains(entry.label, (String) query.getValue(), true)) {
                        continue;
                    }
                    filtered.add(item);
                }
                // The new list replaces the cached one; between changes the same list instance is
                // reused.
                composer.updateRememberedValue(filteredValue);
            }
            List list = (List) filteredValue;
            // The scaffold fills the size left after the caller's modifier. The top bar gets
            // onBack, showAction and onAction; the body gets the query state itself, the filtered
            // list, the selected package and onSelect.
            ScaffoldLayouts.scaffold(actualModifier.then(SizeModifiers.fillSize),
                    UiKit.composableLambda(850967076, new PickerTopBarContent(onBack, showAction, onAction), composer), null, null,
                    null, 0, 0L, 0L, null,
                    UiKit.composableLambda(679125743, new PickerListContent(query, onBack, list, selectedPackage, onSelect),
                            composer),
                    composer, 805306416);
        } else {
            // A skipped pass keeps the previous scaffold and the cached filter result.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures actualModifier, which is the caller's modifier, or
            // EmptyModifier after a run with the modifier omitted, together with the raw changed
            // and defaults values.
            scope.block = new PickerRestart(appList, selectedPackage, onBack, onSelect, showAction, onAction, actualModifier,
                    changed, defaults);
        }
    }

    /**
     * Builds a top app bar with the title, an optional back navigation icon, and primary and
     * secondary actions. Defaults bits 2, 4, 8, 0x10 and 0x20 mark showBack, onBack,
     * onPrimaryAction, showSecondaryAction and onSecondaryAction as omitted. Omitted values become
     * false or null only inside the body, so the comparisons see the raw arguments.
     */
    public static final void ScreenTopBar(String title, boolean showBack, Lambda0 onBack, Lambda0 onPrimaryAction,
            boolean showSecondaryAction, Lambda0 onSecondaryAction, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1498014873);
        // The title slot is compared on every call, even when the caller supplied bits for it.
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int showBackDefault = defaults & 2;
        if (showBackDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showBack) ? 32 : 16;
        }
        int onBackDefault = defaults & 4;
        Lambda0 backAction;
        if (onBackDefault != 0) {
            dirty |= 0x180;
            backAction = onBack;
        } else {
            backAction = onBack;
            // A supplied onBack is compared without looking at the caller's bits for its slot, and
            // the two action callbacks below are handled the same way.
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        int primaryDefault = defaults & 8;
        Lambda0 primaryAction;
        if (primaryDefault != 0) {
            dirty |= 0xc00;
            primaryAction = onPrimaryAction;
        } else {
            primaryAction = onPrimaryAction;
            dirty |= composer.changedInstance(onPrimaryAction) ? 2048 : 1024;
        }
        int showSecondaryDefault = defaults & 0x10;
        if (showSecondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(showSecondaryAction) ? 16384 : 8192;
        }
        int secondaryDefault = defaults & 0x20;
        Lambda0 secondaryAction;
        if (secondaryDefault != 0) {
            dirty |= 0x30000;
            secondaryAction = onSecondaryAction;
        } else {
            secondaryAction = onSecondaryAction;
            dirty |= composer.changedInstance(onSecondaryAction) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the unchanged bits of the six slots; the body is skipped only
        // when all six report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are applied here: showBack and showSecondaryAction become false, and
            // omitted callbacks become null.
            if (showBackDefault != 0) {
                showBack = false;
            }
            if (onBackDefault != 0) {
                backAction = null;
            }
            if (primaryDefault != 0) {
                primaryAction = null;
            }
            if (showSecondaryDefault != 0) {
                showSecondaryAction = false;
            }
            if (secondaryDefault != 0) {
                secondaryAction = null;
            }
            // Title, navigation icon and actions are each wrapped as composable lambdas with fixed
            // keys; the icon sees showBack and backAction, and the actions block gets both
            // callbacks and showSecondaryAction.
            AppBars.topAppBar(UiKit.composableLambda(800982621, new TextContent(title, 0), composer), null,
                    UiKit.composableLambda(645002079, new NavigationIconContent(showBack, backAction), composer),
                    UiKit.composableLambda(751135112,
                            new TopBarActionsContent(0, primaryAction, secondaryAction, showSecondaryAction), composer),
                    0.0F, null, null, composer, 3462, 242);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the argument values after defaults were applied, together with the
            // caller's changed and defaults bits.
            scope.block = new TopBarRestart(title, showBack, backAction, primaryAction, showSecondaryAction, secondaryAction,
                    changed, defaults);
        }
    }

    /**
     * Explains background protection for the detected device brand. Without a brand it shows a
     * title and a body saying none is needed. With one it shows brand-specific text, a checklist
     * card and an actions card, plus a card that opens diagnostics for Xiaomi only. All five slots
     * are compared on each call, whatever bits the caller supplied.
     */
    public static final void BackgroundProtectionPage(SetupState state, Lambda0 onOpenSystemSettings, Lambda0 onBack,
            Lambda0 onOpenDiagnostics, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1272395505);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onOpenSystemSettings) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onOpenDiagnostics) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the unchanged bits of the five slots; 9362 is that sum without
        // bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            BackgroundProtectionState background = state.background;
            // The column's children are spaced 16 units apart.
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new SpacingAlignment(0));
            // The caller's modifier comes first, then full size, then a vertical scroll with a
            // remembered scroll state, then 24 units of padding. Because the padding sits after
            // the scroll, it is part of the scrolled content.
            UiModifier columnModifier = LayoutUtil.padding(
                    UiKit.verticalScroll(modifier.then(SizeModifiers.fillSize), UiKit.rememberScrollState(composer)), 24.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            // The column node opened here is closed by the end(true) after both branches.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            // hasBrand and requiredBrand are read separately: the branch choice follows hasBrand,
            // while the body text and the Xiaomi card follow requiredBrand.
            boolean required = background.hasBrand();
            BackgroundBrand brand = background.requiredBrand;
            if (!required) {
                // Each branch has its own replace-group key, so the two layouts never share
                // remembered slots.
                composer.startReplaceGroup(244939533);
                String title = StringResources.string(R.string.background_protection_not_required_title, composer);
                LocalKey typography = TypographyLocals.typography;
                // Typography is read from the composition, and the headline style is applied to
                // the title.
                TextViews.text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                TextViews.text(StringResources.string(R.string.background_protection_not_required_body, composer), null, 0L,
                        0L, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typography)).bodyLarge, composer,
                        0, 0, 131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(245346470);
                String title = StringResources.string(R.string.background_protection_intro_title, composer);
                LocalKey typography = TypographyLocals.typography;
                TextViews.text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                String body;
                // Only Xiaomi and Huawei have their own body text, and any other non-null brand
                // throws NoWhenBranchMatchedException. A null brand uses the not-required body.
                if (brand != null) {
                    int groupKey;
                    int bodyRes;
                    switch (brand) {
                        case Xiaomi:
                            groupKey = -1630883010;
                            bodyRes = R.string.background_protection_intro_body_xiaomi;
                            break;
                        case Huawei:
                            groupKey = -1630879106;
                            bodyRes = R.string.background_protection_intro_body_huawei;
                            break;
                        default:
                            // For an unlisted brand, an empty group is opened and closed under its
                            // own key before the exception, so the group opened here is closed
                            // before the throw.
                            composer.startReplaceGroup(-1630885123);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                    }
                    // The chosen text is read under the key picked above, so each brand's text
                    // sits in its own group.
                    body = GroupStrings.stringInGroup(composer, groupKey, bodyRes);
                } else {
                    body = GroupStrings.stringInGroup(composer, -1630876418, R.string.background_protection_not_required_body);
                }
                TextViews.text(body, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
                // The checklist content gets the background state. 384 is 0x180, which marks
                // SectionCard's content slot unchanged, and defaults 2 tells SectionCard that the
                // modifier was omitted.
                SectionCard(StringResources.string(R.string.setup_checklist_title, composer), null,
                        UiKit.composableLambda(-96286127, new ChecklistContent(8, background), composer), composer, 384, 2);
                // The actions card pairs the system-settings callback with onBack.
                SectionCard(StringResources.string(R.string.background_protection_actions_title, composer), null,
                        UiKit.composableLambda(2024496456, new ButtonPairContent(onOpenSystemSettings, onBack, 1), composer),
                        composer, 384, 2);
                // Only Xiaomi gets the diagnostics card; the other case still opens and closes an
                // empty group with a different key, so both outcomes occupy one group at this
                // position.
                if (brand == BackgroundBrand.Xiaomi) {
                    composer.startReplaceGroup(247250025);
                    SectionCard(StringResources.string(R.string.background_protection_xiaomi_title, composer), null,
                            UiKit.composableLambda(1817205356, new SingleActionContent(1, onOpenDiagnostics), composer),
                            composer, 384, 2);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(247761277);
                    composer.end(false);
                }
                // Closes the brand replace group; the end(true) after it closes the column node.
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackgroundPageRestart(state, onOpenSystemSettings, onBack, onOpenDiagnostics, modifier, changed);
        }
    }

    /**
     * Shows the diagnostic log in a scaffold whose top bar holds a back action and whose body gets
     * the entries and a clear callback. Slots are entries 0, onBack 1, onClear 2 and modifier 3,
     * each compared only when the caller left it blank. The modifier has no default here.
     */
    public static final void DiagnosticLogScreen(LogEntries entries, Lambda0 onBack, Lambda0 onClear, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-623060436);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the four unchanged bits; 1170 is that sum without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The scaffold fills the size left after the caller's modifier; only its top bar and
            // body are filled, and the other arguments are null or zero.
            ScaffoldLayouts.scaffold(modifier.then(SizeModifiers.fillSize),
                    UiKit.composableLambda(-2056440592, new SingleActionContent(5, onBack), composer), null, null, null, 0,
                    0L, 0L, null, UiKit.composableLambda(1687137339, new CardContent(2, onClear, entries), composer), composer,
                    805306416);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EntryRestart(entries, onBack, onClear, modifier, changed);
        }
    }

    /**
     * Shows a debug status page in a scaffold whose body gets the log count, the service status
     * and a callback that opens the logs. logCount is compared as an int with changedInt, so two
     * different log lists of the same length count as unchanged here.
     */
    public static final void DebugStatusScreen(int logCount, ServiceState status, Lambda0 onBack, Lambda0 onOpenLogs,
            UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(410344660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(logCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(status) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenLogs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the unchanged bits of the five slots; the body is skipped only
        // when all five are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ScaffoldLayouts.scaffold(modifier.then(SizeModifiers.fillSize),
                    UiKit.composableLambda(396341656, new SingleActionContent(4, onBack), composer), null, null, null, 0, 0L,
                    0L, null, UiKit.composableLambda(472551523, new DebugStatusContent(logCount, onOpenLogs, status), composer),
                    composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DebugStatusRestart(logCount, status, onBack, onOpenLogs, modifier, changed);
        }
    }

    /**
     * Shows one question and answer as a SectionCard titled with the question, with the answer as
     * the card's text content. Only question and answer are compared, 0x180 marks the modifier
     * slot unchanged, and the card always gets EmptyModifier.
     */
    public static final void FaqEntry(String question, String answer, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-175708246);
        int dirty = (composer.changed(question) ? 4 : 2) | changed | (composer.changed(answer) ? 32 : 16) | 0x180;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposableBlock content = UiKit.composableLambda(781194322, new TextContent(answer, 1), composer);
            EmptyModifier defaultModifier = EmptyModifier.instance;
            // dirty & 0xe forwards the question's bits into SectionCard's title slot. 0x1b0 is
            // 0x30 | 0x180, which marks SectionCard's modifier and content slots unchanged, and
            // defaults 0 means the modifier is given.
            SectionCard(question, defaultModifier, content, composer, dirty & 0xe | 0x1b0, 0);
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives EmptyModifier after a run, or the caller's modifier after
            // a skip.
            scope.block = new TextPairRestart(question, answer, resultModifier, changed, 1);
        }
    }

    /**
     * Lays out the FAQ page as an intro title and body followed by four FaqEntry cards, in a
     * scrolling padded column. Its only slot is the modifier; the mask 3 against 2 runs the body
     * when bit 0 is set or the modifier changed.
     */
    public static final void FaqScreen(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1127791552);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new SpacingAlignment(0));
            UiModifier columnModifier = LayoutUtil.padding(
                    UiKit.verticalScroll(modifier.then(SizeModifiers.fillSize), UiKit.rememberScrollState(composer)), 24.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            String title = StringResources.string(R.string.faq_intro_title, composer);
            LocalKey typography = TypographyLocals.typography;
            TextViews.text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
            TextViews.text(StringResources.string(R.string.faq_intro_body, composer), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, ((TextStyles) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
            // Each entry takes its question from a faq_question string and its answer from the
            // matching main_troubleshooting string. changed 0 makes every FaqEntry compare both
            // strings itself.
            FaqEntry(StringResources.string(R.string.faq_question_button, composer),
                    StringResources.string(R.string.main_troubleshooting_button, composer), null, composer, 0);
            FaqEntry(StringResources.string(R.string.faq_question_nothing, composer),
                    StringResources.string(R.string.main_troubleshooting_nothing, composer), null, composer, 0);
            FaqEntry(StringResources.string(R.string.faq_question_missing_app, composer),
                    StringResources.string(R.string.main_troubleshooting_missing_app, composer), null, composer, 0);
            FaqEntry(StringResources.string(R.string.faq_question_background, composer),
                    StringResources.string(R.string.main_troubleshooting_background, composer), null, composer, 0);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestart(modifier, changed, 2);
        }
    }

    /**
     * Builds the home page column. It shows a message card when state.message is set, then the
     * status button and the selected-app section, then the notification section once the state is
     * ready, then a support card and a links card. Slots are state 0 through onNotificationResult
     * 5 plus modifier 6, and bit 0x40 of defaults marks the modifier omitted. Bits for the child
     * calls are cut from dirty by masking and shifting, so a callback reported unchanged here
     * reaches the child as unchanged.
     */
    public static final void MainRoute(SetupState state, Lambda0 onStatusClick, Lambda0 onChangeApp, Lambda0 onOpenSupport,
            Lambda0 onOpenDebugStatus, Lambda0 onNotificationResult, UiModifier modifier, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-92039873);
        // state is compared on every call, while the callbacks are compared only when the caller
        // left their slots blank.
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onStatusClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChangeApp) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenSupport) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenDebugStatus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onNotificationResult) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            // The URI opener is read from the composition and passed to the links card at the end.
            UriOpener uriHandler = (UriOpener) composer.consume(UiLocals.uriHandler);
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new SpacingAlignment(0));
            UiModifier columnModifier = LayoutUtil.padding(
                    UiKit.verticalScroll(actualModifier.then(SizeModifiers.fillSize), UiKit.rememberScrollState(composer)),
                    24.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            String message = state.message;
            // The message card is drawn only for a non-null message; the two branches use separate
            // replace-group keys, so the card's slots stay apart from the empty case.
            if (message == null) {
                composer.startReplaceGroup(623655594);
                composer.end(false);
            } else {
                composer.startReplaceGroup(623655595);
                // The message content also receives onOpenDebugStatus next to the message text.
                SectionCard(StringResources.string(R.string.main_message_title, composer), null,
                        UiKit.composableLambda(-1283286769, new SectionContent(1, message, onOpenDebugStatus), composer),
                        composer, 384, 2);
                composer.end(false);
            }
            // dirty & 0x7e keeps slots 0 and 1, the bits of state and onStatusClick, which line up
            // with StatusButton's state and onClick slots.
            StatusButton(state, onStatusClick, null, composer, dirty & 0x7e);
            // dirty >> 3 & 0x70 moves slot 2 (onChangeApp, bits 7 to 9) into bits 4 to 6,
            // SelectedAppSection's onChange slot. Its selectedApp slot gets 0, so it compares that
            // value itself. Example: onChangeApp unchanged puts 128 in dirty, which becomes 16.
            SelectedAppSection(state.selectedApp, onChangeApp, null, composer, dirty >> 3 & 0x70);
            // The permission section is shown only while isReady() is true; otherwise an empty
            // group keeps this position filled.
            if (state.isReady()) {
                composer.startReplaceGroup(624403625);
                // dirty >> 12 & 0x70 moves slot 5 (onNotificationResult, bits 16 to 18) into bits
                // 4 to 6, the onResult slot of NotificationPermissionSection.
                NotificationPermissionSection(state.notificationPermission, onNotificationResult, null, composer,
                        dirty >> 12 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(624561229);
                composer.end(false);
            }
            // The support card's content receives onOpenSupport, the whole state and
            // onStatusClick.
            SectionCard(StringResources.string(R.string.home_support_title, composer), null,
                    UiKit.composableLambda(-550905379, new SupportContent(onOpenSupport, state, onStatusClick), composer),
                    composer, 384, 2);
            SectionCard(StringResources.string(R.string.support_title, composer), null,
                    UiKit.composableLambda(852000852, new LinkContent(uriHandler, 1), composer), composer, 384, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainRouteRestart(state, onStatusClick, onChangeApp, onOpenSupport, onOpenDebugStatus,
                    onNotificationResult, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws a full-width card with fixed content. The card gets fillWidth whatever the modifier
     * argument is, and the restart block receives EmptyModifier after a run.
     */
    public static final void PlaceholderCard(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-572803250);
        int dirty = (composer.changedInstance(null) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Cards.card(SizeModifiers.fillWidth, null, null, null,
                    UiKit.composableLambda(39212700, new StaticContent(2), composer), composer, 196608, 30);
            modifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestart(modifier, changed, 1);
        }
    }

    /**
     * Switches among the app's screens. It collects the view model's setup state and app list, the
     * diagnostic entries and the service state, keeps the current Screen in saveable state, and
     * registers a lifecycle observer for the view model. Each non-home screen installs a back
     * handler built from the screen state and draws its own scaffold or screen function; Home
     * installs none. Slot 0 is the modifier and slot 1 is the view model.
     */
    public static final void SetupApp(UiModifier modifier, SetupViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-334939759);
        // ORing 6 sets both low bits of the modifier slot, so only viewModel can prevent a skip,
        // through the 0x13 mask against 18.
        int dirty = changed | 6 | (composer.changedInstance(viewModel) ? 32 : 16);
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The defaults group is skipped, keeping the passed modifier, only when bit 0 of
            // changed is set and the composer reports its defaults still valid. In every other
            // case the modifier becomes EmptyModifier, whatever was passed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = EmptyModifier.instance;
            }
            composer.endDefaults();
            // All four states are collected before the switch, so their remembered slots sit in
            // the same position whichever screen is shown.
            MutableValue setupState = ComposeExt.collectAsState(viewModel.state, composer);
            ObservableValue appListState = ComposeExt.collectAsState(viewModel.apps, composer);
            DiagnosticsStore diagnostics = DiagnosticsStore.instance;
            ObservableValue logState = ComposeExt.collectAsState(DiagnosticsStore.entries, composer);
            ObservableValue statusState = ComposeExt.collectAsState(ServiceStateHolder.state, composer);
            LifecycleHost lifecycleOwner = (LifecycleHost) composer.consume(LifecycleLocals.owner);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object[] inputs = new Object[0];
            Object initValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initValue == empty) {
                initValue = new InitialValueFactory(28);
                composer.updateRememberedValue(initValue);
            }
            // The current screen survives configuration changes through rememberSaveable, and
            // because there are no inputs it is not reset by argument changes.
            MutableValue screen = (MutableValue) SaveableStates.rememberSaveable(inputs, (Lambda0) initValue, composer);
            // The observer effect is rebuilt when the view model, context or lifecycle owner
            // instance changes; the | operators make all three checks run on each pass.
            boolean observerChanged = composer.changedInstance(viewModel) | composer.changedInstance(context)
                    | composer.changedInstance(lifecycleOwner);
            Object observerValue = composer.rememberedValue();
            if (observerChanged || observerValue == empty) {
                observerValue = new LifecycleObserverEffect(lifecycleOwner, viewModel);
                composer.updateRememberedValue(observerValue);
            }
            // The disposable effect is keyed by the lifecycle owner and the view model, with the
            // remembered observer effect as its body.
            Effects.disposable(lifecycleOwner, viewModel, (Lambda1) observerValue, composer);
            // Each branch has its own replace group key, so values remembered under one screen are
            // not read by another.
            switch ((Screen) screen.getValue()) {
                case Home:
                    // Home installs no back handler, and its body content gets the screen state,
                    // the view model and the setup state.
                    composer.startReplaceGroup(245478149);
                    ScaffoldLayouts.scaffold(actualModifier.then(SizeModifiers.fillSize),
                            UiKit.composableLambda(-697059115, new ScreenTopBarContent(screen, 1), composer), null, null, null,
                            0, 0L, 0L, null,
                            UiKit.composableLambda(601023082, new ScreenBodyContent(screen, viewModel, setupState, 0), composer),
                            composer, 805306416);
                    composer.end(false);
                    break;
                case Setup:
                    {
                        composer.startReplaceGroup(-979071115);
                        // The back action is rebuilt only when the screen state object changes, so
                        // the handler keeps one callback across passes.
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 10);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        // The setup body gets the view model, the screen state, the context and
                        // the setup state.
                        ScaffoldLayouts.scaffold(actualModifier.then(SizeModifiers.fillSize),
                                UiKit.composableLambda(2092554508, new ScreenTopBarContent(screen, 2), composer), null, null,
                                null, 0, 0L, 0L, null,
                                UiKit.composableLambda(-285937311, new SetupBodyContent(viewModel, screen, context, setupState),
                                        composer),
                                composer, 805306416);
                        composer.end(false);
                        break;
                    }
                case BackgroundProtection:
                    {
                        composer.startReplaceGroup(-977828666);
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 11);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        ScaffoldLayouts.scaffold(actualModifier.then(SizeModifiers.fillSize),
                                UiKit.composableLambda(-708500339, new ScreenTopBarContent(screen, 3), composer), null, null,
                                null, 0, 0L, 0L, null,
                                UiKit.composableLambda(1207975138, new ScreenBodyContent(context, viewModel, setupState, 1),
                                        composer),
                                composer, 805306416);
                        composer.end(false);
                        break;
                    }
                case Faq:
                    {
                        composer.startReplaceGroup(-976786477);
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 14);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        ScaffoldLayouts.scaffold(actualModifier.then(SizeModifiers.fillSize),
                                UiKit.composableLambda(785412110, new ScreenTopBarContent(screen, 4), composer), null, null,
                                null, 0, 0L, 0L, null, UiKit.faqContent, composer, 805306416);
                        composer.end(false);
                        break;
                    }
                case AppPicker:
                    {
                        composer.startReplaceGroup(-976154077);
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 21);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        // Only a ValidApp yields a package to pass on; any other selection
                        // passes null.
                        AppListState apps = (AppListState) appListState.getValue();
                        // The picker is told which package is currently selected, read from the
                        // setup state rather than from the picker.
                        ResolveResult selected = ((SetupState) setupState.getValue()).selectedApp;
                        ValidApp valid;
                        if (selected instanceof ValidApp) {
                            valid = (ValidApp) selected;
                        } else {
                            valid = null;
                        }
                        String selectedPackage = valid != null ? valid.app.packageName : null;
                        boolean backChanged = composer.changed(screen);
                        Object onBackValue = composer.rememberedValue();
                        if (backChanged || onBackValue == empty) {
                            onBackValue = new NavigateAction(screen, 27);
                            composer.updateRememberedValue(onBackValue);
                        }
                        Lambda0 onBack = (Lambda0) onBackValue;
                        // The select callback binds the view model and the screen, and it is
                        // rebuilt when either of them changes.
                        boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(screen);
                        Object onSelectValue = composer.rememberedValue();
                        if (selectChanged || onSelectValue == empty) {
                            onSelectValue = new BoundAction(13, viewModel, screen);
                            composer.updateRememberedValue(onSelectValue);
                        }
                        Lambda1 onSelect = (Lambda1) onSelectValue;
                        boolean actionChanged = composer.changed(screen);
                        Object onActionValue = composer.rememberedValue();
                        if (actionChanged || onActionValue == empty) {
                            onActionValue = new NavigateAction(screen, 28);
                            composer.updateRememberedValue(onActionValue);
                        }
                        // showAction is passed as false. changed 1597440 is 0x186000, which fills
                        // both bits of the showAction slot (0x6000) and the modifier slot
                        // (0x180000), so AppPickerScreen never compares those two; defaults 0
                        // means the modifier is supplied.
                        AppPickerScreen(apps, selectedPackage, onBack, onSelect, false, (Lambda0) onActionValue,
                                actualModifier, composer, 1597440, 0);
                        composer.end(false);
                        break;
                    }
                case DebugStatus:
                    {
                        composer.startReplaceGroup(-975542013);
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 29);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        // Only the number of log lines is passed, so the status page is compared
                        // by count and not by log contents.
                        int size = ((LogEntries) logState.getValue()).lines.size();
                        ServiceState status = (ServiceState) statusState.getValue();
                        boolean backChanged = composer.changed(screen);
                        Object onBackValue = composer.rememberedValue();
                        if (backChanged || onBackValue == empty) {
                            // The back action here is a ScreenStateAction, unlike the
                            // NavigateAction used by the other branches.
                            onBackValue = new ScreenStateAction(screen, 0);
                            composer.updateRememberedValue(onBackValue);
                        }
                        Lambda0 onBack = (Lambda0) onBackValue;
                        boolean logsChanged = composer.changed(screen);
                        Object onLogsValue = composer.rememberedValue();
                        if (logsChanged || onLogsValue == empty) {
                            onLogsValue = new NavigateAction(screen, 6);
                            composer.updateRememberedValue(onLogsValue);
                        }
                        // 24576 is 0x6000, which marks DebugStatusScreen's modifier slot
                        // unchanged.
                        DebugStatusScreen(size, status, onBack, (Lambda0) onLogsValue, actualModifier, composer, 24576);
                        composer.end(false);
                        break;
                    }
                case DiagnosticLog:
                    {
                        composer.startReplaceGroup(-975177763);
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 7);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        LogEntries entries = (LogEntries) logState.getValue();
                        boolean backChanged = composer.changed(screen);
                        Object onBackValue = composer.rememberedValue();
                        if (backChanged || onBackValue == empty) {
                            onBackValue = new NavigateAction(screen, 8);
                            composer.updateRememberedValue(onBackValue);
                        }
                        Lambda0 onBack = (Lambda0) onBackValue;
                        // The clear callback depends only on the diagnostics store instance; it
                        // calls clear on it and returns Unit.
                        boolean diagnosticsChanged = composer.changedInstance(diagnostics);
                        Object onClearValue = composer.rememberedValue();
                        if (diagnosticsChanged || onClearValue == empty) {
                            onClearValue = (Lambda0) () -> {
                                diagnostics.clear();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClearValue);
                        }
                        // 3072 is 0xc00, which marks DiagnosticLogScreen's modifier slot
                        // unchanged.
                        DiagnosticLogScreen(entries, onBack, (Lambda0) onClearValue, actualModifier, composer, 3072);
                        composer.end(false);
                        break;
                    }
                case Settings:
                    {
                        composer.startReplaceGroup(-974855487);
                        boolean screenChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (screenChanged || backValue == empty) {
                            backValue = new NavigateAction(screen, 9);
                            composer.updateRememberedValue(backValue);
                        }
                        Effects.backHandler(false, (Lambda0) backValue, composer, 0);
                        // The theme mode is collected only while Settings is shown, inside this
                        // branch's own group.
                        MutableValue themeState = ComposeExt.collectAsState(viewModel.themeMode, composer);
                        ScaffoldLayouts.scaffold(actualModifier.then(SizeModifiers.fillSize),
                                UiKit.composableLambda(-1828872686, new ScreenTopBarContent(screen, 0), composer), null, null,
                                null, 0, 0L, 0L, null,
                                UiKit.composableLambda(87602791, new CardContent(4, viewModel, themeState), composer), composer,
                                805306416);
                        composer.end(false);
                        break;
                    }
                default:
                    // Any other Screen opens and closes an empty group under its own key, then
                    // throws.
                    composer.startReplaceGroup(245481340);
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
            // A skip keeps the caller's modifier for the restart block instead of EmptyModifier.
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionContent(changed, 16, actualModifier, viewModel);
        }
    }

    /**
     * Offers notification permission unless it is already enabled. When it is enabled, the
     * function ends its restart group at once and draws nothing. Otherwise it registers a
     * permission request with the activity result registry and shows a SectionCard whose content
     * gets the launcher and onResult. The permission is compared by ordinal and the callback by
     * instance, and 0x180 marks the modifier slot unchanged.
     */
    public static final void NotificationPermissionSection(NotificationPermission permission, Lambda0 onResult,
            UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1878940726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(permission.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onResult) ? 32 : 16) : dirty) | 0x180;
        UiModifier resultModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The early return closes the restart group itself, with a block that holds only the
            // permission, the callback and changed; nothing from the body below is composed on
            // this pass.
            if (permission == NotificationPermission.Enabled) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ComposableRestarter(permission, onResult, changed);
                    return;
                }
                return;
            }
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // Slot 1 equal to 32 means onResult was reported changed, which rebuilds the result
            // callback.
            boolean callbackChanged = (flags & 0x70) == 32;
            Object callbackValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new PermissionResultAction(1, onResult);
                composer.updateRememberedValue(callbackValue);
            }
            Lambda1 onPermissionResult = (Lambda1) callbackValue;
            // The contract and callback are wrapped with rememberUpdatedState so the registration
            // effect can read their latest values; the callback's state object is kept for that
            // effect.
            StateFactory.rememberUpdatedState(contract, composer);
            MutableValue currentCallback = StateFactory.rememberUpdatedState(onPermissionResult, composer);
            Object[] inputs = new Object[0];
            Object keyValue = composer.rememberedValue();
            if (keyValue == empty) {
                keyValue = new InitialValueFactory(1);
                composer.updateRememberedValue(keyValue);
            }
            // The key is saveable, so the registration uses the same key after a configuration
            // change.
            String key = (String) SaveableStates.rememberSaveable(inputs, (Lambda0) keyValue, composer);
            // An owner provided through the composition is used first; the context chain is
            // searched only when it is absent.
            ResultRegistryOwner owner = (ResultRegistryOwner) composer.consume(ResultRegistryLocals.owner);
            if (owner == null) {
                composer.startReplaceGroup(1213380307);
                Context context = (Context) composer.consume(AndroidLocals.localContext);
                // unwrap the context until a registry owner is found
                while (true) {
                    // Example: a ContextWrapper around a registry owner unwraps once and stops at
                    // the owner, while a context that is not a ContextWrapper ends the search with
                    // null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof ResultRegistryOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (ResultRegistryOwner) context;
                    break;
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            // Closes the replace group opened by whichever branch ran.
            composer.end(false);
            // With no owner from either source, an IllegalStateException is thrown.
            if (owner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner must be a ComposeActivity; any other owner type fails this cast with a
            // ClassCastException.
            ResultRegistry registry = ((ComposeActivity) owner).resultRegistry;
            // The holder and launcher are created once and kept for as long as this position
            // lives.
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            LauncherHolder holder = (LauncherHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            // The registration effect is rebuilt when the holder, registry, key, contract or
            // updated callback state changes.
            boolean effectChanged = composer.changedInstance(holder) | composer.changedInstance(registry)
                    | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentCallback);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ActivityResultEffect(holder, registry, key, contract, currentCallback);
                composer.updateRememberedValue(effectValue);
            }
            Lambda1 registerEffect = (Lambda1) effectValue;
            // The disposable entry wraps the registration effect and is rebuilt when the registry,
            // key or contract compare unequal.
            boolean disposableChanged = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
            Object disposableValue = composer.rememberedValue();
            if (disposableChanged || disposableValue == empty) {
                disposableValue = new DisposableEffectEntry(registerEffect);
                composer.updateRememberedValue(disposableValue);
            }
            DisposableEffectEntry disposable = (DisposableEffectEntry) disposableValue;
            String title = StringResources.string(R.string.setup_notifications_title, composer);
            // The card content receives the launcher and onResult.
            ComposableBlock content = UiKit.composableLambda(1773631630, new SectionContent(3, launcher, onResult), composer);
            resultModifier = EmptyModifier.instance;
            // flags >> 3 & 0x70 moves the modifier slot (0x180 here) into SectionCard's modifier
            // slot as 0x30, and 0x180 marks SectionCard's content slot unchanged; SectionCard
            // compares the title itself.
            SectionCard(title, resultModifier, content, composer, flags >> 3 & 0x70 | 0x180, 0);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackSectionRestart(permission, onResult, resultModifier, changed, 10);
        }
    }

    /**
     * Shows a theme card and an about card in a scrolling padded column. The mode is compared by
     * ordinal and the callback by instance. Bit 4 of defaults marks the modifier omitted, in which
     * case it becomes EmptyModifier only inside the body.
     */
    public static final void SettingsScreen(ThemeMode selectedMode, Lambda1 onThemeModeSelected, UiModifier modifier,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(797606193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInt(selectedMode.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onThemeModeSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            } else {
                actualModifier = modifier;
            }
            UriOpener uriHandler = (UriOpener) composer.consume(UiLocals.uriHandler);
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new SpacingAlignment(0));
            UiModifier columnModifier = LayoutUtil.padding(
                    UiKit.verticalScroll(actualModifier.then(SizeModifiers.fillSize), UiKit.rememberScrollState(composer)),
                    24.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            // The theme card gets the selected mode and the selection callback, and the about card
            // gets the URI opener for its links.
            SectionCard(StringResources.string(R.string.settings_theme_title, composer), null,
                    UiKit.composableLambda(-1783358893, new SectionContent(0, selectedMode, onThemeModeSelected), composer),
                    composer, 384, 2);
            SectionCard(StringResources.string(R.string.settings_about_title, composer), null,
                    UiKit.composableLambda(1122082748, new LinkContent(uriHandler, 0), composer), composer, 384, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(selectedMode, onThemeModeSelected, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Shows one app entry: a full-width column holding a row with the app icon and a weighted
     * column of label and subtitle, then a divider under the row. The three strings are compared,
     * and 0xc00 marks the modifier slot unchanged.
     */
    public static final void AppRow(String label, String subtitle, String packageName, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(36678346);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(packageName) ? 256 : 128) | 0xc00;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, new SpacingAlignment(0));
            FillModifier fillWidth = SizeModifiers.fillWidth;
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, fillWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are held in locals because the outer column, the row and the text column
            // are each set up with the same five calls.
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            Updater.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            Updater.setCompositeHash(composer, hashCode, setKeyHash);
            NodeUpdate applyDeferred = NodeOps.applyDeferred;
            Updater.update(composer, applyDeferred);
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The row spaces the icon and text 12 units apart and centres them vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)),
                    UiAlignments.verticalCenter, composer, 54);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = LayoutUtil.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocals);
            Updater.setCompositeHash(composer, rowHashCode, setKeyHash);
            Updater.update(composer, applyDeferred);
            Updater.set(composer, setModifier, rowModifier);
            // dirty >> 6 & 0xe moves the packageName slot (bits 7 to 9) into AppIcon's first slot,
            // and 0x30 marks AppIcon's second slot unchanged. Example: a changed packageName puts
            // 256 in dirty, which becomes 4, so AppIcon rebuilds its load task.
            AppIcon(packageName, null, composer, dirty >> 6 & 0xe | 0x30);
            SpacedArrangement textArrangement = new SpacedArrangement(2.0F, new SpacingAlignment(0));
            // The text column carries a weight of 1.0 with its flag set, next to the icon's fixed
            // 48-unit size.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(textArrangement, composer, 6);
            int textHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentCompositionLocalMap();
            UiModifier textModifier = LayoutUtil.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, textPolicy);
            Updater.set(composer, setLocalMap, textLocals);
            Updater.setCompositeHash(composer, textHashCode, setKeyHash);
            Updater.update(composer, applyDeferred);
            Updater.set(composer, setModifier, textModifier);
            LocalKey typography = TypographyLocals.typography;
            // Label and subtitle each receive their own bits from dirty, slot 0 and slot 1 shifted
            // by 3, as the first-slot flags of the text call.
            TextViews.text(label, null, 0L, 0L, 0L, null, null, 0L, 2, false, 2, 0,
                    ((TextStyles) composer.consume(typography)).titleMedium, composer, dirty & 0xe, 24960, 110590);
            TextViews.text(subtitle, null, 0L, 0L, 0L, null, null, 0L, 2, false, 2, 0,
                    ((TextStyles) composer.consume(typography)).bodySmall, composer, dirty >> 3 & 0xe, 24960, 110590);
            // Closes the text column, then the row; the divider is then added to the outer column,
            // which the last end(true) closes.
            composer.end(true);
            composer.end(true);
            Dividers.horizontal(null, 0.0F, 0L, composer, 0);
            composer.end(true);
            resultModifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionsContent(label, subtitle, packageName, resultModifier, changed, 3);
        }
    }

    /**
     * Wraps content in a full-width card whose body shows the title and the content. Bit 2 of
     * defaults marks the modifier omitted. Every SectionCard call in this class sets 0x180, the
     * content slot, so on those calls the content lambda is never compared by instance.
     */
    public static final void SectionCard(String title, UiModifier modifier, ComposableBlock content, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1432283045);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            } else {
                actualModifier = modifier;
            }
            // The card fills the width after any caller modifier, and its body lambda carries the
            // title and the content.
            Cards.card(actualModifier.then(SizeModifiers.fillWidth), null, null, null,
                    UiKit.composableLambda(-200733161, new CardBodyContent(title, content, 1), composer), composer, 196608,
                    30);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(title, actualModifier, content, changed, defaults, 2);
        }
    }

    /**
     * Shows the selected app in a SectionCard titled from resources, with content built from the
     * resolve result and onChange. 0x180 marks the modifier slot unchanged, and the card always
     * gets EmptyModifier.
     */
    public static final void SelectedAppSection(ResolveResult selectedApp, Lambda0 onChange, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(231493281);
        int dirty;
        if ((changed & 6) == 0) {
            // The 8 bit of changed selects changedInstance over changed for selectedApp.
            dirty = (((changed & 8) == 0 ? composer.changed(selectedApp) : composer.changedInstance(selectedApp)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onChange) ? 32 : 16) : dirty) | 0x180;
        UiModifier resultModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            String title = StringResources.string(R.string.main_selected_app_title, composer);
            ComposableBlock content = UiKit.composableLambda(-152529079, new SectionContent(4, selectedApp, onChange),
                    composer);
            EmptyModifier defaultModifier = EmptyModifier.instance;
            // As in the permission section, the modifier slot bits move into SectionCard's
            // modifier slot, and 0x180 marks its content slot unchanged.
            SectionCard(title, defaultModifier, content, composer, flags >> 3 & 0x70 | 0x180, 0);
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackSectionRestart(selectedApp, onChange, resultModifier, changed, 11);
        }
    }

    /**
     * Builds the setup page as a scrolling padded column. It holds an intro title and body, a
     * checklist card, a disclosure card, an actions card, the notification permission section and
     * a help card. Slots are state 0 through onNotificationResult 6 plus modifier 7, and bit 0x80
     * of defaults marks the modifier omitted. Unlike MainRoute, this page shows the permission
     * section whatever the readiness.
     */
    public static final void SetupScreen(SetupState state, Lambda0 onDisclosureAction, Lambda0 onOpenSettings,
            Lambda0 onChooseApp, Lambda0 onRefresh, Lambda0 onOpenHelp, Lambda0 onNotificationResult, UiModifier modifier,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1569796687);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDisclosureAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChooseApp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenHelp) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onNotificationResult) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the unchanged bits of the eight slots; 4793490 is that sum
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new SpacingAlignment(0));
            UiModifier columnModifier = LayoutUtil.padding(
                    UiKit.verticalScroll(actualModifier.then(SizeModifiers.fillSize), UiKit.rememberScrollState(composer)),
                    24.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            String title = StringResources.string(R.string.setup_intro_title, composer);
            LocalKey typography = TypographyLocals.typography;
            TextViews.text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
            TextViews.text(StringResources.string(R.string.setup_intro_body, composer), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, ((TextStyles) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
            SectionCard(StringResources.string(R.string.setup_checklist_title, composer), null,
                    UiKit.composableLambda(1771706963, new ChecklistContent(7, state), composer), composer, 384, 2);
            SectionCard(StringResources.string(R.string.main_disclosure_title, composer), null,
                    UiKit.composableLambda(202085244, new SectionContent(2, state, onDisclosureAction), composer), composer,
                    384, 2);
            // The actions card receives the refresh, open-settings and choose-app callbacks along
            // with the state.
            SectionCard(StringResources.string(R.string.main_actions_title, composer), null,
                    UiKit.composableLambda(67502555, new ActionsContent(onRefresh, onOpenSettings, state, onChooseApp),
                            composer),
                    composer, 384, 2);
            // dirty >> 15 & 0x70 moves slot 6 (onNotificationResult, bits 19 to 21) into bits 4 to
            // 6, the onResult slot of NotificationPermissionSection.
            NotificationPermissionSection(state.notificationPermission, onNotificationResult, null, composer,
                    dirty >> 15 & 0x70);
            // The help card holds a single action that calls onOpenHelp.
            SectionCard(StringResources.string(R.string.setup_primary_help, composer), null,
                    UiKit.composableLambda(-67080134, new SingleActionContent(0, onOpenHelp), composer), composer, 384, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SetupScreenRestart(state, onDisclosureAction, onOpenSettings, onChooseApp, onRefresh, onOpenHelp,
                    onNotificationResult, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws a rounded, tinted chip with a small label above a value, both in the tone's content
     * colour. label, value and tone are compared on every call, the tone by ordinal, and bit 8 of
     * defaults marks the modifier omitted.
     */
    public static final void StatusChip(String label, String value, StatusTone tone, UiModifier modifier, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1101494383);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInt(tone.ordinal()) ? 256 : 128);
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            // The colours depend on the tone and on whether the current scheme background is dark,
            // as toneColors decides.
            ToneColors colors = toneColors(tone, composer);
            long background;
            // Positive fills with the tone's container colour, and Attention fills with its
            // content colour at 15% alpha.
            if (tone != StatusTone.Positive) {
                // Any tone other than Positive or Attention throws before anything is drawn.
                if (tone != StatusTone.Attention) {
                    throw new NoWhenBranchMatchedException();
                }
                background = Colors.withAlpha(0.15F, colors.content);
            } else {
                background = colors.container;
            }
            long contentColor = colors.content;
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, new SpacingAlignment(0));
            // The fill is applied to the caller's modifier with a 20-unit rounded shape, and the
            // symmetric padding of 14 and 12 units comes after it, so the padding lies inside the
            // filled area.
            UiModifier chipModifier = LayoutUtil.paddingSymmetric(
                    ComposeExt.background(actualModifier, background, Shapes.rounded(20.0F)), 14.0F, 12.0F);
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, chipModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            LocalKey typography = TypographyLocals.typography;
            // The label uses the small label style and the value the small title style, and each
            // forwards its own slot bits from dirty.
            TextViews.text(label, null, contentColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typography)).labelSmall, composer, dirty & 0xe, 0, 131066);
            TextViews.text(value, null, contentColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typography)).titleSmall, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EntryRestart(label, value, tone, actualModifier, changed, defaults);
        }
    }

    /**
     * Sums up setup in chips: an overall readiness chip, a row with service and selected-app chips
     * sharing the width, and a background-protection chip when a brand is detected. Only state is
     * compared, and 0x30 marks the modifier slot unchanged.
     */
    public static final void StatusOverview(SetupState state, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-362428685);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | 0x30;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, new SpacingAlignment(0));
            FillModifier fillWidth = SizeModifiers.fillWidth;
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, fillWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            Updater.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            Updater.setCompositeHash(composer, hashCode, setKeyHash);
            NodeUpdate applyDeferred = NodeOps.applyDeferred;
            Updater.update(composer, applyDeferred);
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set(composer, setModifier, materialized);
            String overallLabel = StringResources.string(R.string.main_setup_overall_label, composer);
            // The four fields are read once up front and used by the chips below.
            Readiness readiness = state.readiness;
            BackgroundProtectionState background = state.background;
            ResolveResult selectedApp = state.selectedApp;
            boolean serviceEnabled = state.serviceEnabled;
            int groupKey;
            int readinessRes;
            // Each readiness text is read under its own group key.
            if (readiness != Readiness.NotSetUp) {
                if (readiness != Readiness.Partial) {
                    if (readiness != Readiness.Ready) {
                        composer.startReplaceGroup(801402071);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    groupKey = 801409598;
                    readinessRes = R.string.main_status_readiness_ready;
                } else {
                    groupKey = 801406720;
                    readinessRes = R.string.main_status_readiness_partial;
                }
            } else {
                groupKey = 801403490;
                readinessRes = R.string.main_status_readiness_not_setup;
            }
            String readinessText = GroupStrings.stringInGroup(composer, groupKey, readinessRes);
            // The overall tone follows isReady(), not the readiness read above.
            boolean ready = state.isReady();
            StatusTone overallTone;
            if (ready) {
                overallTone = StatusTone.Positive;
            } else {
                overallTone = StatusTone.Attention;
            }
            // changed 0 and defaults 8 make StatusChip compare its three values itself and treat
            // the modifier as omitted.
            StatusChip(overallLabel, readinessText, overallTone, null, composer, 0, 8);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)),
                    UiAlignments.verticalTop, composer, 6);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = LayoutUtil.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocals);
            Updater.setCompositeHash(composer, rowHashCode, setKeyHash);
            Updater.update(composer, applyDeferred);
            Updater.set(composer, setModifier, rowModifier);
            String serviceLabel = StringResources.string(R.string.main_setup_service_label, composer);
            int serviceGroupKey;
            int serviceRes;
            // Each service text is read under its own group key, so flipping the flag does not
            // reuse the other text's slot.
            if (serviceEnabled) {
                serviceGroupKey = 963020206;
                serviceRes = R.string.main_status_service_enabled;
            } else {
                serviceGroupKey = 963116461;
                serviceRes = R.string.main_status_service_disabled;
            }
            // Both row chips carry weights of 1.0, so they share the row between them.
            StatusChip(serviceLabel, GroupStrings.stringInGroup(composer, serviceGroupKey, serviceRes),
                    serviceEnabled ? StatusTone.Positive : StatusTone.Attention, new WeightModifier(1.0F, true), composer, 0, 0);
            String selectedLabel = StringResources.string(R.string.main_setup_selected_app_label, composer);
            String selectedText = selectedAppStatusText(selectedApp, composer);
            StatusTone selectedTone;
            // Only a ValidApp counts as positive; an invalid selection and no selection both
            // show attention.
            if (selectedApp instanceof ValidApp) {
                selectedTone = StatusTone.Positive;
            } else {
                selectedTone = StatusTone.Attention;
            }
            StatusChip(selectedLabel, selectedText, selectedTone, new WeightModifier(1.0F, true), composer, 0, 0);
            // Closes the row; the optional background chip below belongs to the outer column.
            composer.end(true);
            // The background chip appears only when hasBrand is true. Its tone follows
            // isSatisfied, and its text comes from backgroundStatusText, which checks the same two
            // values.
            if (background.hasBrand()) {
                composer.startReplaceGroup(355215661);
                StatusChip(StringResources.string(R.string.setup_background_protection_label, composer),
                        backgroundStatusText(state, composer), background.isSatisfied() ? StatusTone.Positive : StatusTone.Attention, null,
                        composer, 0, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(355576997);
                composer.end(false);
            }
            // Closes the outer column opened at the start of the body.
            composer.end(true);
            resultModifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionContent(changed, 15, state, resultModifier);
        }
    }

    /**
     * Shows a label above a value in a full-width column with 2 units of spacing. The two strings
     * are compared, and 0x180 marks the modifier slot unchanged.
     */
    public static final void InfoRow(String label, String value, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(555751354);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | 0x180;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SpacedArrangement arrangement = new SpacedArrangement(2.0F, new SpacingAlignment(0));
            FillModifier fillWidth = SizeModifiers.fillWidth;
            ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutUtil.materialize(composer, fillWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, policy);
            Updater.set(composer, NodeOps.setLocalMap, locals);
            Updater.setCompositeHash(composer, hashCode, NodeOps.setKeyHash);
            Updater.update(composer, NodeOps.applyDeferred);
            Updater.set(composer, NodeOps.setModifier, materialized);
            LocalKey typography = TypographyLocals.typography;
            // Each text forwards its own slot bits from dirty, the label from slot 0 and the value
            // from slot 1 shifted by 3.
            TextViews.text(label, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typography)).labelMedium, composer, dirty & 0xe, 0, 131070);
            TextViews.text(value, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typography)).bodyLarge, composer, dirty >> 3 & 0xe, 0, 131070);
            composer.end(true);
            resultModifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextPairRestart(label, value, resultModifier, changed, 0);
        }
    }

    /**
     * Shows the setup state in a full-width card, coloured Positive when the state is ready and
     * Attention otherwise, with content that gets the state and onClick. Bit 8 of changed makes
     * the state slot compare by instance instead of by equality, and 0x180 marks the modifier slot
     * unchanged.
     */
    public static final void StatusButton(SetupState state, Lambda0 onClick, UiModifier modifier, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1504251054);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ToneColors colors = toneColors(state.isReady() ? StatusTone.Positive : StatusTone.Attention, composer);
            // The card colours are the container and content pair that toneColors returns.
            Cards.card(SizeModifiers.fillWidth, null, LayoutUtil.cardColors(colors.container, colors.content, composer, 12),
                    null, UiKit.composableLambda(1016923168, new CardContent(state, onClick), composer), composer, 196608,
                    26);
            // After a run the restart block gets EmptyModifier; after a skip it gets the argument.
            modifier = EmptyModifier.instance;
        } else {
            composer.skipToGroupEnd();
        }
        UiModifier resultModifier = modifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackSectionRestart(state, onClick, resultModifier, changed, 9);
        }
    }

    /**
     * Returns the background-protection status text: the not-required text without a brand, the
     * readiness-ready text once satisfied, and the pending text otherwise. Each outcome is read
     * under its own group key, so callers must call it from a stable position.
     */
    public static final String backgroundStatusText(SetupState state, UiComposer composer) {
        BackgroundProtectionState background = state.background;
        int textRes;
        int groupKey;
        if (!background.hasBrand()) {
            textRes = R.string.background_protection_not_required_status;
            groupKey = -1303909088;
        } else if (background.isSatisfied()) {
            textRes = R.string.main_status_readiness_ready;
            groupKey = -1303905550;
        } else {
            textRes = R.string.background_protection_pending_status;
            groupKey = -1303903301;
        }
        return GroupStrings.stringInGroup(composer, groupKey, textRes);
    }

    /**
     * Formats an epoch-millisecond timestamp as local time, or returns the unknown-value string
     * for null. Example: with UTC as the default zone, 1500 formats as 00:00:01.500.
     */
    public static final String formatTimestamp(Long timestamp, UiComposer composer) {
        String formatted;
        if (timestamp != null) {
            long millis = timestamp.longValue();
            formatted = TIME_FORMATTER.format(Instant.ofEpochMilli(millis));
        } else {
            formatted = null;
        }
        // formatted is null only when timestamp was null, because format always returns a string.
        if (formatted == null) {
            return GroupStrings.stringInGroup(composer, 1582235096, R.string.debug_unknown);
        }
        // The non-null path opens and closes an empty group under its own key, so both outcomes
        // occupy a group at this position.
        composer.startReplaceGroup(1582233670);
        composer.end(false);
        return formatted;
    }

    /**
     * Only three subtypes are known: valid, invalid and no selection. Anything else throws
     * NoWhenBranchMatchedException.
     */
    public static final String selectedAppStatusText(ResolveResult selectedApp, UiComposer composer) {
        // Each outcome reads its string under its own group key.
        if (selectedApp instanceof ValidApp) {
            return GroupStrings.stringInGroup(composer, -489626361, R.string.main_status_app_selected);
        }
        if (selectedApp instanceof ResolveFailure) {
            return GroupStrings.stringInGroup(composer, -489623418, R.string.main_status_app_invalid);
        }
        // No selection is the MissingAppResult singleton, matched by equality rather than by type.
        if (Intrinsics.areEqual(selectedApp, MissingAppResult.INSTANCE)) {
            return GroupStrings.stringInGroup(composer, -489620693, R.string.main_status_app_not_selected);
        }
        // An unknown subtype opens and closes an empty group under its own key before throwing.
        composer.startReplaceGroup(-489628065);
        composer.end(false);
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the container and content colour pair for a tone. On a light scheme Positive uses
     * the scheme's tertiary container pair, and Attention always uses fixed colours.
     */
    public static final ToneColors toneColors(StatusTone tone, UiComposer composer) {
        ColorPalette fallback = DefaultColors.scheme;
        // The scheme is read from the composition, so the colours follow the active theme.
        ColorPalette scheme = (ColorPalette) composer.consume(ColorLocals.colorScheme);
        // a dark background switches to the fixed dark-theme colours
        boolean dark = Colors.luminance(scheme.background) < 0.5F;
        // All four colours are computed before the tone is checked, so each call evaluates both
        // pairs.
        long positiveContainer = dark ? SharedUtils.color(4279776038L) : scheme.tertiaryContainer;
        long positiveContent = dark ? SharedUtils.color(4286498976L) : scheme.onTertiaryContainer;
        long attentionContainer = SharedUtils.color(dark ? 4279181365L : 4292733173L);
        long attentionContent = SharedUtils.color(dark ? 4287872739L : 4279055457L);
        // Any tone other than Positive or Attention throws.
        if (tone != StatusTone.Positive) {
            if (tone == StatusTone.Attention) {
                return new ToneColors(attentionContainer, attentionContent);
            }
            throw new NoWhenBranchMatchedException();
        }
        return new ToneColors(positiveContainer, positiveContent);
    }
}
