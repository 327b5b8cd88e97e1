package app.payment;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface PaymentListener {
}
