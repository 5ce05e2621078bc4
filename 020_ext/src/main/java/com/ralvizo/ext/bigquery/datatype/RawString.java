package com.ralvizo.ext.bigquery.datatype;

/**
 * A value that BigQueryInsertGenerator writes as a raw string literal (r'...').
 */
public class RawString {

    private final String value;

    public RawString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
