/*
 * Gives typed access to the views of the activity_calculator layout that carry an ID, so callers
 * can read fields instead of repeating findViewById calls. Both inflate methods build the view
 * tree and then hand its root to bind, and a caller that already has the tree can call bind
 * directly. bind looks up each ID under the root in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. Only when every lookup succeeds does it call
 * the private constructor, which stores the root and each found view in a final field. An instance
 * therefore stays tied to the one view tree it was built from.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast there to ConstraintLayout; every other field points into the
   * tree under it. Unlike the child views, it is private and readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this by ID anywhere below the root, not only among its direct children. Nested
   * containers like this one, and the keys inside them, are therefore all reached from the same
   * root.
   */
  @NonNull
  public final ConstraintLayout advancedOperationsLayout;

  /**
   * Typed ImageView rather than a button class. Whatever view carries the backIcon ID is assigned
   * to this type in bind, so the layout must declare an ImageView or a subclass of it there.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout basicOperationsLayout;

  /**
   * Many keys are typed ImageButton while others, such as buttonAlpha, are plain Button. If a
   * view's class changes in the layout, this field and its local in bind must change with it, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton buttonAC;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final Button buttonAlpha;

  /**
   * Each ...Layout container is looked up on its own from the root, not through its paired key.
   * The key and its container are two independent references, and bind throws if either ID is
   * absent from the layout.
   */
  @NonNull
  public final ConstraintLayout buttonAlphaLayout;

  @NonNull
  public final ImageButton buttonAns;

  /**
   * Declared as Button, so only Button and its subclasses can carry this ID. Its container,
   * buttonCombinationPermutationLayout, is checked immediately after it in bind.
   */
  @NonNull
  public final Button buttonCombinationPermutation;

  @NonNull
  public final ConstraintLayout buttonCombinationPermutationLayout;

  @NonNull
  public final ImageButton buttonComma;

  @NonNull
  public final ConstraintLayout buttonCommaLayout;

  @NonNull
  public final ImageButton buttonCos;

  @NonNull
  public final ConstraintLayout buttonCosLayout;

  /**
   * The ...Shift fields are ImageView, the same type as backIcon, and are separate views from the
   * key that shares their stem. In bind each one is checked right after that key's container.
   */
  @NonNull
  public final ImageView buttonCosShift;

  /**
   * This container and buttonCubeShift come in consecutive lookups. No field with the bare stem
   * sits between them, so this group has one fewer reference than groups such as buttonCos.
   */
  @NonNull
  public final ConstraintLayout buttonCubeLayout;

  @NonNull
  public final ImageView buttonCubeShift;

  @NonNull
  public final ImageButton buttonDel;

  @NonNull
  public final ImageButton buttonDivide;

  @NonNull
  public final ImageButton buttonEquals;

  @NonNull
  public final ImageButton buttonExp;

  @NonNull
  public final ImageButton buttonFractional;

  @NonNull
  public final ConstraintLayout buttonFractionalPowerLayout;

  @NonNull
  public final ImageButton buttonHyperbolicFunction;

  @NonNull
  public final ConstraintLayout buttonHyperbolicFunctionLayout;

  @NonNull
  public final ImageView buttonHyperbolicFunctionShift;

  @NonNull
  public final ImageButton buttonLn;

  @NonNull
  public final ConstraintLayout buttonLnLayout;

  @NonNull
  public final ImageView buttonLnShift;

  @NonNull
  public final ImageButton buttonLog;

  @NonNull
  public final ConstraintLayout buttonLogLayout;

  @NonNull
  public final ImageView buttonLogShift;

  /**
   * A Button key. Its ID is required like all the others; a layout variant without it makes bind
   * throw, even if no caller reads this field.
   */
  @NonNull
  public final Button buttonMPlus;

  @NonNull
  public final ConstraintLayout buttonMPlusLayout;

  /**
   * Paired with buttonModeLayout, which is checked straight after it. The two are held separately
   * even if one sits inside the other in the layout.
   */
  @NonNull
  public final Button buttonMode;

  @NonNull
  public final ConstraintLayout buttonModeLayout;

  @NonNull
  public final ImageButton buttonMultiply;

  @NonNull
  public final ConstraintLayout buttonPolLayout;

  @NonNull
  public final ImageButton buttonPower;

  @NonNull
  public final ConstraintLayout buttonPowerLayout;

  @NonNull
  public final ImageView buttonPowerShift;

  @NonNull
  public final ImageButton buttonReciprocal;

  @NonNull
  public final ConstraintLayout buttonReciprocalLayout;

  @NonNull
  public final ImageView buttonReciprocalShift;

  /**
   * One of the few keys with no ...Layout or ...Shift partner among the lookups in bind.
   */
  @NonNull
  public final ImageButton buttonRootCube;

  /**
   * Plain Button, paired with buttonShiftLayout. Like every field here, it is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final Button buttonShift;

  @NonNull
  public final ConstraintLayout buttonShiftLayout;

  @NonNull
  public final ImageButton buttonSin;

  @NonNull
  public final ConstraintLayout buttonSinLayout;

  @NonNull
  public final ImageView buttonSinShift;

  @NonNull
  public final ImageButton buttonSquare;

  @NonNull
  public final ConstraintLayout buttonSquareLayout;

  @NonNull
  public final ImageButton buttonSquareRoot;

  @NonNull
  public final ConstraintLayout buttonSquareRootLayout;

  @NonNull
  public final ImageButton buttonSubtract;

  @NonNull
  public final ImageButton buttonTan;

  @NonNull
  public final ConstraintLayout buttonTanLayout;

  @NonNull
  public final ImageView buttonTanShift;

  /**
   * A TextView, not a key. bind checks its ID between buttonTanShift and controlFlag, following
   * the same order as the field declarations.
   */
  @NonNull
  public final TextView combinationPermutationShiftState;

  /**
   * A TextView set once in the constructor. Any later change goes through the view object itself,
   * never by reassigning the field.
   */
  @NonNull
  public final TextView controlFlag;

  /**
   * An ImageButton looked up under the decimalPoint ID. Its name does not follow the button...
   * pattern, so a search by that prefix will miss it.
   */
  @NonNull
  public final ImageButton decimalPoint;

  /**
   * The four direction... fields are Button and are checked one after another in bind. The order
   * runs Bottom, Left, Right, Top, alphabetical like the rest.
   */
  @NonNull
  public final Button directionBottomButton;

  @NonNull
  public final Button directionLeftButton;

  @NonNull
  public final Button directionRightButton;

  @NonNull
  public final Button directionTopButton;

  /**
   * A TextView the binding holds but never writes to. Its text and visibility are whatever the
   * layout and its callers set.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView functionComingSoonTextView;

  /**
   * Guideline views still carry IDs, so bind requires each of them too. Removing a guideline from
   * the layout makes bind throw, even if no caller ever touches the field.
   */
  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final Guideline guideline04;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  /**
   * The guidelineH... group follows the plain guideline... group in both the declarations and
   * bind. These are the longest runs of same-typed arguments in the constructor.
   */
  @NonNull
  public final Guideline guidelineH01;

  @NonNull
  public final Guideline guidelineH02;

  @NonNull
  public final Guideline guidelineH03;

  @NonNull
  public final Guideline guidelineH11;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineH13;

  @NonNull
  public final Guideline guidelineH14;

  /**
   * A ConstraintLayout container, checked after the last guideline and before the digit keys.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * number0 through number9 are all ImageButton and sit in digit order in every list. Because they
   * share a type, they show most clearly why the positional arguments in bind and the constructor
   * must stay aligned.
   */
  @NonNull
  public final ImageButton number0;

  @NonNull
  public final ImageButton number1;

  @NonNull
  public final ImageButton number2;

  @NonNull
  public final ImageButton number3;

  @NonNull
  public final ImageButton number4;

  @NonNull
  public final ImageButton number5;

  @NonNull
  public final ImageButton number6;

  @NonNull
  public final ImageButton number7;

  @NonNull
  public final ImageButton number8;

  @NonNull
  public final ImageButton number9;

  /**
   * An ImageButton with its own container numberAdditiveInverseLayout, looked up immediately after
   * it.
   */
  @NonNull
  public final ImageButton numberAdditiveInverse;

  @NonNull
  public final ConstraintLayout numberAdditiveInverseLayout;

  /**
   * A Button, unlike the ImageButton digits it sits beside. Its container is numberENGLayout.
   */
  @NonNull
  public final Button numberENG;

  @NonNull
  public final ConstraintLayout numberENGLayout;

  @NonNull
  public final ImageButton numberParenthesisEnd;

  @NonNull
  public final ConstraintLayout numberParenthesisEndLayout;

  @NonNull
  public final ImageButton numberParenthesisStart;

  @NonNull
  public final ConstraintLayout numberParenthesisStartLayout;

  /**
   * A Button with no ...Layout partner among the lookups. The nearby rclLayout is a separate ID
   * checked much later.
   */
  @NonNull
  public final Button numberRCL;

  @NonNull
  public final Button numberRotationUnits;

  @NonNull
  public final ConstraintLayout numberRotationUnitsLayout;

  /**
   * An ImageButton whose partner polarButtonShift is an ImageView. The container buttonPolLayout
   * is found separately, earlier in bind.
   */
  @NonNull
  public final ImageButton polarButton;

  @NonNull
  public final ImageView polarButtonShift;

  /**
   * The only EditText field. The layout must put an EditText or a subclass under this ID, or bind
   * fails at the assignment.
   */
  @NonNull
  public final EditText problemPresentationEditText;

  @NonNull
  public final ConstraintLayout rclLayout;

  /**
   * Filled from the ID rcl_sto; the field name is that ID turned to camelCase. Searching the
   * layout for "rclSto" will not find the view.
   */
  @NonNull
  public final TextView rclSto;

  /**
   * A TextView. bind checks it between rclSto and topLayout.
   */
  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The last field. bind also looks it up last, so a layout missing only this view gets through
   * every other check before failing.
   */
  @NonNull
  public final TextView tvDegreeRadiant;

  /**
   * Takes the root and then one view per field, all by position in the same order as the
   * declarations. Many neighbouring parameters share a type, such as the runs of Guideline and
   * ImageButton. Swapping two of those in the call from bind still compiles but binds the wrong
   * view to each field, so any added view has to go into the fields, these parameters, the lookups
   * in bind and that call at the same place.
   */
  private ActivityCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advancedOperationsLayout, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout basicOperationsLayout, @NonNull ImageButton buttonAC,
      @NonNull ImageButton buttonAdd, @NonNull Button buttonAlpha,
      @NonNull ConstraintLayout buttonAlphaLayout, @NonNull ImageButton buttonAns,
      @NonNull Button buttonCombinationPermutation,
      @NonNull ConstraintLayout buttonCombinationPermutationLayout,
      @NonNull ImageButton buttonComma, @NonNull ConstraintLayout buttonCommaLayout,
      @NonNull ImageButton buttonCos, @NonNull ConstraintLayout buttonCosLayout,
      @NonNull ImageView buttonCosShift, @NonNull ConstraintLayout buttonCubeLayout,
      @NonNull ImageView buttonCubeShift, @NonNull ImageButton buttonDel,
      @NonNull ImageButton buttonDivide, @NonNull ImageButton buttonEquals,
      @NonNull ImageButton buttonExp, @NonNull ImageButton buttonFractional,
      @NonNull ConstraintLayout buttonFractionalPowerLayout,
      @NonNull ImageButton buttonHyperbolicFunction,
      @NonNull ConstraintLayout buttonHyperbolicFunctionLayout,
      @NonNull ImageView buttonHyperbolicFunctionShift, @NonNull ImageButton buttonLn,
      @NonNull ConstraintLayout buttonLnLayout, @NonNull ImageView buttonLnShift,
      @NonNull ImageButton buttonLog, @NonNull ConstraintLayout buttonLogLayout,
      @NonNull ImageView buttonLogShift, @NonNull Button buttonMPlus,
      @NonNull ConstraintLayout buttonMPlusLayout, @NonNull Button buttonMode,
      @NonNull ConstraintLayout buttonModeLayout, @NonNull ImageButton buttonMultiply,
      @NonNull ConstraintLayout buttonPolLayout, @NonNull ImageButton buttonPower,
      @NonNull ConstraintLayout buttonPowerLayout, @NonNull ImageView buttonPowerShift,
      @NonNull ImageButton buttonReciprocal,
      @NonNull ConstraintLayout buttonReciprocalLayout,
      @NonNull ImageView buttonReciprocalShift, @NonNull ImageButton buttonRootCube,
      @NonNull Button buttonShift, @NonNull ConstraintLayout buttonShiftLayout,
      @NonNull ImageButton buttonSin, @NonNull ConstraintLayout buttonSinLayout,
      @NonNull ImageView buttonSinShift, @NonNull ImageButton buttonSquare,
      @NonNull ConstraintLayout buttonSquareLayout, @NonNull ImageButton buttonSquareRoot,
      @NonNull ConstraintLayout buttonSquareRootLayout, @NonNull ImageButton buttonSubtract,
      @NonNull ImageButton buttonTan, @NonNull ConstraintLayout buttonTanLayout,
      @NonNull ImageView buttonTanShift,
      @NonNull TextView combinationPermutationShiftState, @NonNull TextView controlFlag,
      @NonNull ImageButton decimalPoint, @NonNull Button directionBottomButton,
      @NonNull Button directionLeftButton, @NonNull Button directionRightButton,
      @NonNull Button directionTopButton, @NonNull TextView errorTextView,
      @NonNull TextView functionComingSoonTextView, @NonNull Guideline guideline01,
      @NonNull Guideline guideline02, @NonNull Guideline guideline03,
      @NonNull Guideline guideline04, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guidelineH01, @NonNull Guideline guidelineH02,
      @NonNull Guideline guidelineH03, @NonNull Guideline guidelineH11,
      @NonNull Guideline guidelineH12, @NonNull Guideline guidelineH13,
      @NonNull Guideline guidelineH14, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageButton number0, @NonNull ImageButton number1, @NonNull ImageButton number2,
      @NonNull ImageButton number3, @NonNull ImageButton number4, @NonNull ImageButton number5,
      @NonNull ImageButton number6, @NonNull ImageButton number7, @NonNull ImageButton number8,
      @NonNull ImageButton number9, @NonNull ImageButton numberAdditiveInverse,
      @NonNull ConstraintLayout numberAdditiveInverseLayout, @NonNull Button numberENG,
      @NonNull ConstraintLayout numberENGLayout, @NonNull ImageButton numberParenthesisEnd,
      @NonNull ConstraintLayout numberParenthesisEndLayout,
      @NonNull ImageButton numberParenthesisStart,
      @NonNull ConstraintLayout numberParenthesisStartLayout, @NonNull Button numberRCL,
      @NonNull Button numberRotationUnits, @NonNull ConstraintLayout numberRotationUnitsLayout,
      @NonNull ImageButton polarButton, @NonNull ImageView polarButtonShift,
      @NonNull EditText problemPresentationEditText, @NonNull ConstraintLayout rclLayout,
      @NonNull TextView rclSto, @NonNull TextView resultTextView,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvDegreeRadiant) {
    // No null checks here: the constructor relies on bind having checked every view. None of the
    // assignments reads another field, so their order has no effect.
    this.rootView = rootView;
    this.advancedOperationsLayout = advancedOperationsLayout;
    this.backIcon = backIcon;
    this.basicOperationsLayout = basicOperationsLayout;
    this.buttonAC = buttonAC;
    this.buttonAdd = buttonAdd;
    this.buttonAlpha = buttonAlpha;
    this.buttonAlphaLayout = buttonAlphaLayout;
    this.buttonAns = buttonAns;
    this.buttonCombinationPermutation = buttonCombinationPermutation;
    this.buttonCombinationPermutationLayout = buttonCombinationPermutationLayout;
    this.buttonComma = buttonComma;
    this.buttonCommaLayout = buttonCommaLayout;
    this.buttonCos = buttonCos;
    this.buttonCosLayout = buttonCosLayout;
    this.buttonCosShift = buttonCosShift;
    this.buttonCubeLayout = buttonCubeLayout;
    this.buttonCubeShift = buttonCubeShift;
    this.buttonDel = buttonDel;
    this.buttonDivide = buttonDivide;
    this.buttonEquals = buttonEquals;
    this.buttonExp = buttonExp;
    this.buttonFractional = buttonFractional;
    this.buttonFractionalPowerLayout = buttonFractionalPowerLayout;
    this.buttonHyperbolicFunction = buttonHyperbolicFunction;
    this.buttonHyperbolicFunctionLayout = buttonHyperbolicFunctionLayout;
    this.buttonHyperbolicFunctionShift = buttonHyperbolicFunctionShift;
    this.buttonLn = buttonLn;
    this.buttonLnLayout = buttonLnLayout;
    this.buttonLnShift = buttonLnShift;
    this.buttonLog = buttonLog;
    this.buttonLogLayout = buttonLogLayout;
    this.buttonLogShift = buttonLogShift;
    this.buttonMPlus = buttonMPlus;
    this.buttonMPlusLayout = buttonMPlusLayout;
    this.buttonMode = buttonMode;
    this.buttonModeLayout = buttonModeLayout;
    this.buttonMultiply = buttonMultiply;
    this.buttonPolLayout = buttonPolLayout;
    this.buttonPower = buttonPower;
    this.buttonPowerLayout = buttonPowerLayout;
    this.buttonPowerShift = buttonPowerShift;
    this.buttonReciprocal = buttonReciprocal;
    this.buttonReciprocalLayout = buttonReciprocalLayout;
    this.buttonReciprocalShift = buttonReciprocalShift;
    this.buttonRootCube = buttonRootCube;
    this.buttonShift = buttonShift;
    this.buttonShiftLayout = buttonShiftLayout;
    this.buttonSin = buttonSin;
    this.buttonSinLayout = buttonSinLayout;
    this.buttonSinShift = buttonSinShift;
    this.buttonSquare = buttonSquare;
    this.buttonSquareLayout = buttonSquareLayout;
    this.buttonSquareRoot = buttonSquareRoot;
    this.buttonSquareRootLayout = buttonSquareRootLayout;
    this.buttonSubtract = buttonSubtract;
    this.buttonTan = buttonTan;
    this.buttonTanLayout = buttonTanLayout;
    this.buttonTanShift = buttonTanShift;
    this.combinationPermutationShiftState = combinationPermutationShiftState;
    this.controlFlag = controlFlag;
    this.decimalPoint = decimalPoint;
    this.directionBottomButton = directionBottomButton;
    this.directionLeftButton = directionLeftButton;
    this.directionRightButton = directionRightButton;
    this.directionTopButton = directionTopButton;
    this.errorTextView = errorTextView;
    this.functionComingSoonTextView = functionComingSoonTextView;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.guideline04 = guideline04;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guidelineH01 = guidelineH01;
    this.guidelineH02 = guidelineH02;
    this.guidelineH03 = guidelineH03;
    this.guidelineH11 = guidelineH11;
    this.guidelineH12 = guidelineH12;
    this.guidelineH13 = guidelineH13;
    this.guidelineH14 = guidelineH14;
    this.headerLayout = headerLayout;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberAdditiveInverse = numberAdditiveInverse;
    this.numberAdditiveInverseLayout = numberAdditiveInverseLayout;
    this.numberENG = numberENG;
    this.numberENGLayout = numberENGLayout;
    this.numberParenthesisEnd = numberParenthesisEnd;
    this.numberParenthesisEndLayout = numberParenthesisEndLayout;
    this.numberParenthesisStart = numberParenthesisStart;
    this.numberParenthesisStartLayout = numberParenthesisStartLayout;
    this.numberRCL = numberRCL;
    this.numberRotationUnits = numberRotationUnits;
    this.numberRotationUnitsLayout = numberRotationUnitsLayout;
    this.polarButton = polarButton;
    this.polarButtonShift = polarButtonShift;
    this.problemPresentationEditText = problemPresentationEditText;
    this.rclLayout = rclLayout;
    this.rclSto = rclSto;
    this.resultTextView = resultTextView;
    this.topLayout = topLayout;
    this.tvDegreeRadiant = tvDegreeRadiant;
  }

  /**
   * Returns the exact object that was passed to bind. After inflate that is the freshly inflated
   * view; after a direct bind it is the caller's own root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent and its layout_ attributes
   * are not resolved against any container. The caller must attach getRoot() somewhere before the
   * views can show.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater can build layout params for the root that suit that parent.
   * attachToParent decides only whether the root is also added to it.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With attach set, LayoutInflater
    // returns the parent rather than the inflated view, and bind needs the inflated root to search
    // from.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // attachToParent true needs a non-null parent; with null, addView fails with
    // NullPointerException. parent may be null only when this flag is false.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing ID, the view stays
      // in parent.
      parent.addView(root);
    }
    // Both inflate methods end here, so their result and their failures are exactly those of bind.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a ConstraintLayout whose subtree holds every ID below,
   * each on a view of the matching class. The result is a binding holding all of them; otherwise
   * the method throws. It works on the tree as it is and never inflates anything.
   */
  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID being looked up after a break.
    // That failing ID is what the error message after the block reports.
    int id;
    // break missingId jumps to just after this block. The success path returns from inside, so
    // reaching the code after the block always means a lookup returned null. For example, if the
    // layout lacks buttonDel, every lookup through buttonCubeShift succeeds, id becomes
    // R.id.buttonDel, the lookup returns null, and control breaks out carrying that ID.
    missingId: {
      // Each step follows the same three moves: set id, look it up, break on null. Keeping id
      // assigned before each lookup is what makes the error message name the right view.
      id = R.id.advancedOperationsLayout;
      // findChildViewById is generic, so the view's class is fixed by the local's type. A view of
      // another class under this ID raises ClassCastException here instead of the
      // NullPointerException below.
      ConstraintLayout advancedOperationsLayout = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing ID is reported. Later IDs are never looked up, so a layout missing
      // several views shows one failure at a time.
      if (advancedOperationsLayout == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.basicOperationsLayout;
      ConstraintLayout basicOperationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicOperationsLayout == null) {
        break missingId;
      }

      id = R.id.buttonAC;
      ImageButton buttonAC = ViewBindings.findChildViewById(rootView, id);
      if (buttonAC == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonAlpha;
      Button buttonAlpha = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlpha == null) {
        break missingId;
      }

      id = R.id.buttonAlphaLayout;
      ConstraintLayout buttonAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlphaLayout == null) {
        break missingId;
      }

      id = R.id.buttonAns;
      ImageButton buttonAns = ViewBindings.findChildViewById(rootView, id);
      if (buttonAns == null) {
        break missingId;
      }

      // Declared Button, so this ID must sit on a Button or a subclass. An ImageButton would not
      // match, because ImageButton is not a Button subclass.
      id = R.id.buttonCombinationPermutation;
      Button buttonCombinationPermutation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCombinationPermutation == null) {
        break missingId;
      }

      id = R.id.buttonCombinationPermutationLayout;
      ConstraintLayout buttonCombinationPermutationLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCombinationPermutationLayout == null) {
        break missingId;
      }

      id = R.id.buttonComma;
      ImageButton buttonComma = ViewBindings.findChildViewById(rootView, id);
      if (buttonComma == null) {
        break missingId;
      }

      id = R.id.buttonCommaLayout;
      ConstraintLayout buttonCommaLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommaLayout == null) {
        break missingId;
      }

      id = R.id.buttonCos;
      ImageButton buttonCos = ViewBindings.findChildViewById(rootView, id);
      if (buttonCos == null) {
        break missingId;
      }

      id = R.id.buttonCosLayout;
      ConstraintLayout buttonCosLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCosLayout == null) {
        break missingId;
      }

      // The first of the ...Shift lookups. Its local is ImageView, so an ImageButton in the layout
      // would also pass, since ImageButton extends ImageView.
      id = R.id.buttonCosShift;
      ImageView buttonCosShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonCosShift == null) {
        break missingId;
      }

      // This ID is checked directly after buttonCosShift; no key with the bare Cube stem comes
      // between them.
      id = R.id.buttonCubeLayout;
      ConstraintLayout buttonCubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCubeLayout == null) {
        break missingId;
      }

      id = R.id.buttonCubeShift;
      ImageView buttonCubeShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonCubeShift == null) {
        break missingId;
      }

      id = R.id.buttonDel;
      ImageButton buttonDel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.buttonDivide;
      ImageButton buttonDivide = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivide == null) {
        break missingId;
      }

      id = R.id.buttonEquals;
      ImageButton buttonEquals = ViewBindings.findChildViewById(rootView, id);
      if (buttonEquals == null) {
        break missingId;
      }

      id = R.id.buttonExp;
      ImageButton buttonExp = ViewBindings.findChildViewById(rootView, id);
      if (buttonExp == null) {
        break missingId;
      }

      id = R.id.buttonFractional;
      ImageButton buttonFractional = ViewBindings.findChildViewById(rootView, id);
      if (buttonFractional == null) {
        break missingId;
      }

      // A ConstraintLayout lookup whose name does not repeat its key's stem. The key just before
      // it is buttonFractional, but the two IDs are found independently.
      id = R.id.buttonFractionalPowerLayout;
      ConstraintLayout buttonFractionalPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonFractionalPowerLayout == null) {
        break missingId;
      }

      id = R.id.buttonHyperbolicFunction;
      ImageButton buttonHyperbolicFunction = ViewBindings.findChildViewById(rootView, id);
      if (buttonHyperbolicFunction == null) {
        break missingId;
      }

      id = R.id.buttonHyperbolicFunctionLayout;
      ConstraintLayout buttonHyperbolicFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonHyperbolicFunctionLayout == null) {
        break missingId;
      }

      id = R.id.buttonHyperbolicFunctionShift;
      ImageView buttonHyperbolicFunctionShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonHyperbolicFunctionShift == null) {
        break missingId;
      }

      id = R.id.buttonLn;
      ImageButton buttonLn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLn == null) {
        break missingId;
      }

      id = R.id.buttonLnLayout;
      ConstraintLayout buttonLnLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLnLayout == null) {
        break missingId;
      }

      id = R.id.buttonLnShift;
      ImageView buttonLnShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonLnShift == null) {
        break missingId;
      }

      id = R.id.buttonLog;
      ImageButton buttonLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLog == null) {
        break missingId;
      }

      id = R.id.buttonLogLayout;
      ConstraintLayout buttonLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogLayout == null) {
        break missingId;
      }

      id = R.id.buttonLogShift;
      ImageView buttonLogShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogShift == null) {
        break missingId;
      }

      // Button-typed, like buttonAlpha, unlike the ImageButton keys nearby. Changing the view
      // class in the layout means changing this local and the field together.
      id = R.id.buttonMPlus;
      Button buttonMPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMPlus == null) {
        break missingId;
      }

      id = R.id.buttonMPlusLayout;
      ConstraintLayout buttonMPlusLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonMPlusLayout == null) {
        break missingId;
      }

      id = R.id.buttonMode;
      Button buttonMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonMode == null) {
        break missingId;
      }

      id = R.id.buttonModeLayout;
      ConstraintLayout buttonModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeLayout == null) {
        break missingId;
      }

      id = R.id.buttonMultiply;
      ImageButton buttonMultiply = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiply == null) {
        break missingId;
      }

      // Looked up between buttonMultiply and buttonPower, separately from polarButton, which is
      // checked much later.
      id = R.id.buttonPolLayout;
      ConstraintLayout buttonPolLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonPolLayout == null) {
        break missingId;
      }

      id = R.id.buttonPower;
      ImageButton buttonPower = ViewBindings.findChildViewById(rootView, id);
      if (buttonPower == null) {
        break missingId;
      }

      id = R.id.buttonPowerLayout;
      ConstraintLayout buttonPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonPowerLayout == null) {
        break missingId;
      }

      id = R.id.buttonPowerShift;
      ImageView buttonPowerShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonPowerShift == null) {
        break missingId;
      }

      id = R.id.buttonReciprocal;
      ImageButton buttonReciprocal = ViewBindings.findChildViewById(rootView, id);
      if (buttonReciprocal == null) {
        break missingId;
      }

      id = R.id.buttonReciprocalLayout;
      ConstraintLayout buttonReciprocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonReciprocalLayout == null) {
        break missingId;
      }

      id = R.id.buttonReciprocalShift;
      ImageView buttonReciprocalShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonReciprocalShift == null) {
        break missingId;
      }

      // No container or ...Shift lookup follows this key before buttonShift starts.
      id = R.id.buttonRootCube;
      ImageButton buttonRootCube = ViewBindings.findChildViewById(rootView, id);
      if (buttonRootCube == null) {
        break missingId;
      }

      id = R.id.buttonShift;
      Button buttonShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonShift == null) {
        break missingId;
      }

      id = R.id.buttonShiftLayout;
      ConstraintLayout buttonShiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonShiftLayout == null) {
        break missingId;
      }

      id = R.id.buttonSin;
      ImageButton buttonSin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSin == null) {
        break missingId;
      }

      id = R.id.buttonSinLayout;
      ConstraintLayout buttonSinLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSinLayout == null) {
        break missingId;
      }

      id = R.id.buttonSinShift;
      ImageView buttonSinShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonSinShift == null) {
        break missingId;
      }

      id = R.id.buttonSquare;
      ImageButton buttonSquare = ViewBindings.findChildViewById(rootView, id);
      if (buttonSquare == null) {
        break missingId;
      }

      id = R.id.buttonSquareLayout;
      ConstraintLayout buttonSquareLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSquareLayout == null) {
        break missingId;
      }

      id = R.id.buttonSquareRoot;
      ImageButton buttonSquareRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonSquareRoot == null) {
        break missingId;
      }

      id = R.id.buttonSquareRootLayout;
      ConstraintLayout buttonSquareRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSquareRootLayout == null) {
        break missingId;
      }

      id = R.id.buttonSubtract;
      ImageButton buttonSubtract = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtract == null) {
        break missingId;
      }

      id = R.id.buttonTan;
      ImageButton buttonTan = ViewBindings.findChildViewById(rootView, id);
      if (buttonTan == null) {
        break missingId;
      }

      id = R.id.buttonTanLayout;
      ConstraintLayout buttonTanLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonTanLayout == null) {
        break missingId;
      }

      id = R.id.buttonTanShift;
      ImageView buttonTanShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonTanShift == null) {
        break missingId;
      }

      // The first TextView lookup. Any TextView subclass, such as a Button, would also satisfy it.
      id = R.id.combinationPermutationShiftState;
      TextView combinationPermutationShiftState = ViewBindings.findChildViewById(rootView, id);
      if (combinationPermutationShiftState == null) {
        break missingId;
      }

      id = R.id.controlFlag;
      TextView controlFlag = ViewBindings.findChildViewById(rootView, id);
      if (controlFlag == null) {
        break missingId;
      }

      id = R.id.decimalPoint;
      ImageButton decimalPoint = ViewBindings.findChildViewById(rootView, id);
      if (decimalPoint == null) {
        break missingId;
      }

      id = R.id.directionBottomButton;
      Button directionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (directionBottomButton == null) {
        break missingId;
      }

      id = R.id.directionLeftButton;
      Button directionLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (directionLeftButton == null) {
        break missingId;
      }

      id = R.id.directionRightButton;
      Button directionRightButton = ViewBindings.findChildViewById(rootView, id);
      if (directionRightButton == null) {
        break missingId;
      }

      id = R.id.directionTopButton;
      Button directionTopButton = ViewBindings.findChildViewById(rootView, id);
      if (directionTopButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.functionComingSoonTextView;
      TextView functionComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (functionComingSoonTextView == null) {
        break missingId;
      }

      // The Guideline lookups start here. Each must succeed like any other, so a layout variant
      // that drops one guideline makes the whole bind fail.
      id = R.id.guideline01;
      Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.guideline02;
      Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
      if (guideline02 == null) {
        break missingId;
      }

      id = R.id.guideline03;
      Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
      if (guideline03 == null) {
        break missingId;
      }

      id = R.id.guideline04;
      Guideline guideline04 = ViewBindings.findChildViewById(rootView, id);
      if (guideline04 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      // The guidelineH... lookups follow the plain guideline... ones, matching their declaration
      // order.
      id = R.id.guidelineH01;
      Guideline guidelineH01 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH01 == null) {
        break missingId;
      }

      id = R.id.guidelineH02;
      Guideline guidelineH02 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH02 == null) {
        break missingId;
      }

      id = R.id.guidelineH03;
      Guideline guidelineH03 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH03 == null) {
        break missingId;
      }

      id = R.id.guidelineH11;
      Guideline guidelineH11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH11 == null) {
        break missingId;
      }

      id = R.id.guidelineH12;
      Guideline guidelineH12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH12 == null) {
        break missingId;
      }

      id = R.id.guidelineH13;
      Guideline guidelineH13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH13 == null) {
        break missingId;
      }

      id = R.id.guidelineH14;
      Guideline guidelineH14 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH14 == null) {
        break missingId;
      }

      // headerLayout sits alphabetically between the guidelines and the digits, and its lookup
      // keeps that place.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The digit keys are found in order 0 to 9. A missing digit stops bind before any later
      // digit is checked.
      id = R.id.number0;
      ImageButton number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      ImageButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      ImageButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      ImageButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      ImageButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      ImageButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      ImageButton number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      ImageButton number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      ImageButton number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      ImageButton number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.numberAdditiveInverse;
      ImageButton numberAdditiveInverse = ViewBindings.findChildViewById(rootView, id);
      if (numberAdditiveInverse == null) {
        break missingId;
      }

      id = R.id.numberAdditiveInverseLayout;
      ConstraintLayout numberAdditiveInverseLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberAdditiveInverseLayout == null) {
        break missingId;
      }

      // A Button among mostly ImageButton neighbours, so this local's type differs from the
      // lookups around it.
      id = R.id.numberENG;
      Button numberENG = ViewBindings.findChildViewById(rootView, id);
      if (numberENG == null) {
        break missingId;
      }

      id = R.id.numberENGLayout;
      ConstraintLayout numberENGLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberENGLayout == null) {
        break missingId;
      }

      id = R.id.numberParenthesisEnd;
      ImageButton numberParenthesisEnd = ViewBindings.findChildViewById(rootView, id);
      if (numberParenthesisEnd == null) {
        break missingId;
      }

      id = R.id.numberParenthesisEndLayout;
      ConstraintLayout numberParenthesisEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberParenthesisEndLayout == null) {
        break missingId;
      }

      id = R.id.numberParenthesisStart;
      ImageButton numberParenthesisStart = ViewBindings.findChildViewById(rootView, id);
      if (numberParenthesisStart == null) {
        break missingId;
      }

      id = R.id.numberParenthesisStartLayout;
      ConstraintLayout numberParenthesisStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberParenthesisStartLayout == null) {
        break missingId;
      }

      // Button-typed. The ID here is numberRCL, separate from rcl_sto looked up further down.
      id = R.id.numberRCL;
      Button numberRCL = ViewBindings.findChildViewById(rootView, id);
      if (numberRCL == null) {
        break missingId;
      }

      id = R.id.numberRotationUnits;
      Button numberRotationUnits = ViewBindings.findChildViewById(rootView, id);
      if (numberRotationUnits == null) {
        break missingId;
      }

      id = R.id.numberRotationUnitsLayout;
      ConstraintLayout numberRotationUnitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberRotationUnitsLayout == null) {
        break missingId;
      }

      id = R.id.polarButton;
      ImageButton polarButton = ViewBindings.findChildViewById(rootView, id);
      if (polarButton == null) {
        break missingId;
      }

      id = R.id.polarButtonShift;
      ImageView polarButtonShift = ViewBindings.findChildViewById(rootView, id);
      if (polarButtonShift == null) {
        break missingId;
      }

      // The only EditText lookup. An AppCompat or other EditText subclass in the layout also
      // satisfies it.
      id = R.id.problemPresentationEditText;
      EditText problemPresentationEditText = ViewBindings.findChildViewById(rootView, id);
      if (problemPresentationEditText == null) {
        break missingId;
      }

      id = R.id.rclLayout;
      ConstraintLayout rclLayout = ViewBindings.findChildViewById(rootView, id);
      if (rclLayout == null) {
        break missingId;
      }

      // The ID uses an underscore while the local is camelCase. The id variable carries rcl_sto,
      // so a failure here names rcl_sto in the message, not rclSto.
      id = R.id.rcl_sto;
      TextView rclSto = ViewBindings.findChildViewById(rootView, id);
      if (rclSto == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The last lookup. Passing it means every ID was found, and control goes on to build the
      // binding.
      id = R.id.tvDegreeRadiant;
      TextView tvDegreeRadiant = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeRadiant == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself, and it runs after all the lookups. A
      // root of another class that still has every ID passes them and fails here with
      // ClassCastException rather than the NullPointerException below.
      return new ActivityCalculatorBinding((ConstraintLayout) rootView, advancedOperationsLayout,
          backIcon, basicOperationsLayout, buttonAC, buttonAdd, buttonAlpha, buttonAlphaLayout,
          buttonAns, buttonCombinationPermutation, buttonCombinationPermutationLayout, buttonComma,
          buttonCommaLayout, buttonCos, buttonCosLayout, buttonCosShift, buttonCubeLayout,
          buttonCubeShift, buttonDel, buttonDivide, buttonEquals, buttonExp, buttonFractional,
          buttonFractionalPowerLayout, buttonHyperbolicFunction, buttonHyperbolicFunctionLayout,
          buttonHyperbolicFunctionShift, buttonLn, buttonLnLayout, buttonLnShift, buttonLog,
          buttonLogLayout, buttonLogShift, buttonMPlus, buttonMPlusLayout, buttonMode,
          buttonModeLayout, buttonMultiply, buttonPolLayout, buttonPower, buttonPowerLayout,
          buttonPowerShift, buttonReciprocal, buttonReciprocalLayout, buttonReciprocalShift,
          buttonRootCube, buttonShift, buttonShiftLayout, buttonSin, buttonSinLayout, buttonSinShift,
          buttonSquare, buttonSquareLayout, buttonSquareRoot, buttonSquareRootLayout, buttonSubtract,
          buttonTan, buttonTanLayout, buttonTanShift, combinationPermutationShiftState, controlFlag,
          decimalPoint, directionBottomButton, directionLeftButton, directionRightButton,
          directionTopButton, errorTextView, functionComingSoonTextView, guideline01, guideline02,
          guideline03, guideline04, guideline11, guideline12, guideline13, guideline14, guideline15,
          guidelineH01, guidelineH02, guidelineH03, guidelineH11, guidelineH12, guidelineH13,
          guidelineH14, headerLayout, number0, number1, number2, number3, number4, number5, number6,
          number7, number8, number9, numberAdditiveInverse, numberAdditiveInverseLayout, numberENG,
          numberENGLayout, numberParenthesisEnd, numberParenthesisEndLayout, numberParenthesisStart,
          numberParenthesisStartLayout, numberRCL, numberRotationUnits, numberRotationUnitsLayout,
          polarButton, polarButtonShift, problemPresentationEditText, rclLayout, rclSto, resultTextView,
          topLayout, tvDegreeRadiant);
    }
    // Reached only through a break, with id holding the failing lookup's ID. getResourceName turns
    // it into the full name in package:type/entry form, for example with id/buttonDel as its tail.
    // The String local shares the label's name, but Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a checked exception, so neither inflate
    // method declares it. Callers that want to recover must catch NullPointerException around
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
