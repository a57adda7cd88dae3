// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.attributes.MasterPassEditTextListener).
package cardtek.masterpass.attributes;

/** Hears the length of a MasterPass field's text after each change. */
public interface MasterPassEditTextListener {
    void onTextChanged(int length);
}
