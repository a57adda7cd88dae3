// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.attributes.CardNumberTextListener).
package cardtek.masterpass.attributes;

/** Hears the leading digits of a card number as it is typed (they tell the card type and the installments). */
public interface CardNumberTextListener {
    void getFirstChar(char firstChar);

    void getFirst6Chars(String first6Chars);

    void getFirst8Chars(String first8Chars);

    /** The number got shorter than the digits that chose the installments. */
    void cancelInstallment();
}
