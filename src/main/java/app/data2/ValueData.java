/*
 * Mutable record of a string value, an int code and a long expired; toString prints, for example,
 * ValueData{value='x', code=1, expired=0}.
 */
package app.data2;

public final class ValueData {

    public String value;

    public int code;

    public long expired;

    @Override
    public final String toString() {
        return "ValueData{" +
                "value='" +
                value +
                '\'' +
                ", " +
                "code=" +
                code +
                ", " +
                "expired=" +
                expired +
                '}';
    }

}
