package model;

/**
 * One VIP plan of the price list: its months and its prices in yuan, two decimals.
 */
public final class VipPriceItem {
    public int months;
    public String price;
    public String originalPrice;
    public String savedPrice;
}
