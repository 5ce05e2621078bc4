package com.huawei.cli.entity;

import java.util.Map;
import java.util.TreeMap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Data of one flame graph page. toString gives the script lines that are inserted into the page
 * template right after its "<script>" line; the template's script draws them.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FlameData {
    private String eventType;

    private String pid;

    private String language;

    private String urlZh;

    private String urlEn;

    private String jvmName;

    private String createTime;

    /**
     * Object text of the caller-to-callee tree.
     */
    private String flameData;

    /**
     * Object text of the inverted tree.
     */
    private String revFlameData;

    /**
     * Node name keys such as "d-1" to method names.
     */
    private Map<String, String> data;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("var eventType = ").append(quote(eventType)).append(";\n");
        sb.append("var pid = ").append(quote(pid)).append(";\n");
        sb.append("var language = ").append(quote(language)).append(";\n");
        sb.append("var urlZh = ").append(quote(urlZh)).append(";\n");
        sb.append("var urlEn = ").append(quote(urlEn)).append(";\n");
        sb.append("var jvmName = ").append(quote(jvmName)).append(";\n");
        sb.append("var createTime = ").append(quote(createTime)).append(";\n");
        sb.append("var flameData = ").append(flameData == null ? "{}" : flameData).append(";\n");
        sb.append("var revFlameData = ").append(revFlameData == null ? "{}" : revFlameData).append(";\n");
        sb.append("var data = {");
        if (data != null) {
            String separator = "";
            for (Map.Entry<String, String> entry : new TreeMap<>(data).entrySet()) {
                sb.append(separator).append(quote(entry.getKey())).append(":").append(quote(entry.getValue()));
                separator = ",";
            }
        }
        sb.append("};");
        return sb.toString();
    }

    /**
     * A JSON string literal; "<" and ">" are escaped too, so that no value can end the script.
     */
    private static String quote(String value) {
        if (value == null) {
            return "\"\"";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (ch < 0x20 || ch == '<' || ch == '>' || ch == '&' || ch == '\u2028' || ch == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) ch));
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
