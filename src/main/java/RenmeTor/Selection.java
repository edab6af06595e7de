/*
 * Maps a Selection XML element with a required int attribute n, a required SelectionCash child,
 * three required CardN children and an optional ItemN child, and exposes them through accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name ="Selection")
public class Selection
{
    @Attribute
    int n;

    /**
     * Cash and Card1 to Card3 are required elements, so reading a Selection that lacks any of them
     * fails.
     */
    @Element
    private SelectionCash Cash;

    @Element
    private CardN Card1;

    @Element
    private CardN Card2;

    @Element
    private CardN Card3;

    /**
     * ItemN is optional and stays null when absent.
     */
    @Element(required = false)
    private ItemN ItemN;

    public Selection() {}

    public Selection(int n, SelectionCash cash, CardN card1, CardN card2, CardN card3, ItemN itemN){
        this.n = n;
        Cash = cash;
        Card1 = card1;
        Card2 = card2;
        Card3 = card3;
        ItemN = itemN;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }

    public SelectionCash getCash() {
        return Cash;
    }

    public void setCash(SelectionCash cash) {
        Cash = cash;
    }

    public CardN getCard1() {
        return Card1;
    }

    public void setCard1(CardN card1) {
        Card1 = card1;
    }

    public CardN getCard2() {
        return Card2;
    }

    public void setCard2(CardN card2) {
        Card2 = card2;
    }

    public CardN getCard3() {
        return Card3;
    }

    public void setCard3(CardN card3) {
        Card3 = card3;
    }

    public ItemN getItemN() {
        return ItemN;
    }

    public void setItemN(ItemN itemN) {
        ItemN = itemN;
    }
}
