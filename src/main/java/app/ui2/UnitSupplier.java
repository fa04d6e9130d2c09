/*
 * Function of no arguments that returns Unit, whatever its kind, since both branches return the
 * same value. ZERO and ONE are shared instances with arity 0 and kinds 0 and 1.
 */
package app.ui2;

public final class UnitSupplier extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function0 {

    public final static UnitSupplier ZERO = new UnitSupplier(0, 0);
    public final static UnitSupplier ONE = new UnitSupplier(0, 1);

    public final int kind;

    public UnitSupplier(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch(kind) {
            case 0:
                kotlin.Unit unit = core.Unit.INSTANCE;
                return unit;
            default:
                return core.Unit.INSTANCE;
        }
    }


}
