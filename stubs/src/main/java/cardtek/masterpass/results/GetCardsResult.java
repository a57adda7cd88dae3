// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.GetCardsResult).
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;

/** The cards saved in the user's MasterPass account. */
public class GetCardsResult {
    private java.util.ArrayList<MasterPassCard> cards;

    public java.util.ArrayList<MasterPassCard> getCards() {
        return cards;
    }

    public void setCards(java.util.ArrayList<MasterPassCard> cards) {
        this.cards = cards;
    }
}
