/*
 * A single shared property-reference object named isCtrlPressed, owned by j0.c_2 and typed by its
 * signature as taking a KeyEvent to a boolean.
 */
package app.ui;

public final class CtrlPressedFunction extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final CtrlPressedFunction IS_CTRL_PRESSED = new CtrlPressedFunction(kotlin.jvm.internal.CallableReference.NO_RECEIVER, j0.c_2.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);

   public CtrlPressedFunction(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
