// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.attributes.MasterPassEditText).
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a card number or a CVV whose digits only the SDK reads (the app gets the length, the
 * leading digits of a card number and whether the value is valid).
 */
public class MasterPassEditText extends AppCompatEditText {
    private MasterPassEditTextListener textChangeListener;
    private CardNumberTextListener cardTypeCallback;
    private String lastFirst6 = "";

    public MasterPassEditText(Context context) {
        this(context, null);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChanged(digits());
            }
        });
    }

    public void setTextChangeListener(MasterPassEditTextListener listener) {
        textChangeListener = listener;
    }

    public void setCardTypeCallback(CardNumberTextListener listener) {
        cardTypeCallback = listener;
    }

    public int getLength() {
        return digits().length();
    }

    public void clear() {
        setText("");
    }

    /** A card number (15 or 16 digits passing the Luhn check) or, for a CVV field, 3 or 4 digits. */
    public boolean validate() {
        String d = digits();
        if (cardTypeCallback == null && d.length() <= 4) return d.length() >= 3;
        return (d.length() == 15 || d.length() == 16) && luhn(d);
    }

    /** The digits typed, for the SDK's own requests. */
    String value() {
        return digits();
    }

    private String digits() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replaceAll("\\D", "");
    }

    private void onValueChanged(String d) {
        if (textChangeListener != null) textChangeListener.onTextChanged(d.length());
        if (cardTypeCallback == null) return;
        if (d.length() >= 1) cardTypeCallback.getFirstChar(d.charAt(0));
        String first6 = d.length() >= 6 ? d.substring(0, 6) : "";
        if (!first6.equals(lastFirst6)) {
            if (first6.isEmpty()) cardTypeCallback.cancelInstallment();
            else cardTypeCallback.getFirst6Chars(first6);
            lastFirst6 = first6;
        }
        if (d.length() == 8) cardTypeCallback.getFirst8Chars(d);
    }

    private static boolean luhn(String d) {
        int sum = 0;
        boolean twice = false;
        for (int i = d.length() - 1; i >= 0; i--) {
            int n = d.charAt(i) - '0';
            if (twice) {
                n *= 2;
                if (n > 9) n -= 9;
            }
            sum += n;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
