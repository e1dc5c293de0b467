package app.reader.ui;

/** androidx.fragment's SpecialEffectsController effect that runs an animation (the ops BackTransitionOp checks for). */
public abstract class AnimationEffect extends BackTransitionOp {
}
