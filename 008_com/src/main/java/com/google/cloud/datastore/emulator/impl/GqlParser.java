/*
 * Hand-written recursive-descent parser. tokenize splits the query text into tokens once. parse
 * then walks the clauses in a fixed order, consuming tokens through accept, expect and next, which
 * all move the shared position pos. condition, value, key and binding each consume the tokens of
 * one piece and return its proto. Every failure is a ValidationException built by error, and parse
 * rejects any tokens left over at the end.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.datastore.v1.ArrayValue;
import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.GqlQuery;
import com.google.datastore.v1.GqlQueryParameter;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Projection;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyOrder;
import com.google.datastore.v1.PropertyReference;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.Value;
import com.google.protobuf.Int32Value;
import com.google.protobuf.NullValue;
import com.google.protobuf.util.Timestamps;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a GQL query into a structured v1 query: SELECT (*, __key__, properties, DISTINCT [ON
 * (...)]) FROM kind WHERE conditions joined by AND (=, !=, <, <=, >, >=, IN, NOT IN, IS NULL,
 * HAS ANCESTOR) ORDER BY ... LIMIT ... OFFSET ..., with literals (strings, numbers, booleans,
 * NULL, KEY(...), DATETIME(...), arrays) and @name or @1 bindings.
 */
final class GqlParser {
  private final GqlQuery gql;
  /**
   * The partition given to every key literal built by key.
   */
  private final PartitionId partitionId;
  /**
   * Filled once by tokenize. Neither this list nor pos is ever reset, so each instance parses one
   * query.
   */
  private final List<String> tokens = new ArrayList<>();
  /**
   * Index of the next unconsumed token.
   */
  private int pos;

  GqlParser(GqlQuery gql, PartitionId partitionId) {
    this.gql = gql;
    this.partitionId = partitionId;
  }

  Query parse() throws ValidationException {
    // Clauses must come in this order. For example, SELECT * FROM Task WHERE done = false LIMIT 10
    // tokenizes to SELECT, *, FROM, Task, WHERE, done, =, false, LIMIT, 10.
    tokenize(gql.getQueryString());
    Query.Builder query = Query.newBuilder();
    expect("SELECT");
    // Accepting DISTINCT also records, in distinctWithoutOn, whether ON follows.
    if (accept("DISTINCT")) {
      if (accept("ON")) {
        expect("(");
        do {
          query.addDistinctOn(PropertyReference.newBuilder().setName(identifier()));
        } while (accept(","));
        expect(")");
      }
    }
    if (!accept("*")) {
      do {
        query.addProjection(
            Projection.newBuilder().setProperty(PropertyReference.newBuilder().setName(identifier())));
      } while (accept(","));
    }
    // Plain DISTINCT makes every projected property a distinct-on property; with *, there are none
    // to add.
    if (distinctWithoutOn) {
      for (Projection projection : query.getProjectionList()) {
        query.addDistinctOn(projection.getProperty());
      }
    }
    // FROM is optional; without it the query has no kind.
    if (accept("FROM")) {
      query.addKind(KindExpression.newBuilder().setName(identifier()));
    }
    if (accept("WHERE")) {
      List<Filter> filters = new ArrayList<>();
      do {
        filters.add(condition());
      } while (accept("AND"));
      // A single condition stays a bare property filter; two or more are wrapped in one AND
      // composite.
      if (filters.size() == 1) {
        query.setFilter(filters.get(0));
      } else {
        query.setFilter(
            Filter.newBuilder()
                .setCompositeFilter(
                    CompositeFilter.newBuilder().setOp(CompositeFilter.Operator.AND).addAllFilters(filters)));
      }
    }
    if (accept("ORDER")) {
      expect("BY");
      do {
        PropertyOrder.Builder order =
            PropertyOrder.newBuilder().setProperty(PropertyReference.newBuilder().setName(identifier()));
        if (accept("DESC")) {
          order.setDirection(PropertyOrder.Direction.DESCENDING);
        } else {
          // ASC is optional; a name alone sorts ascending.
          accept("ASC");
          order.setDirection(PropertyOrder.Direction.ASCENDING);
        }
        query.addOrder(order);
      } while (accept(","));
    }
    if (accept("LIMIT")) {
      // LIMIT FIRST(5, 10) sets offset 5 and limit 10; a later OFFSET clause replaces that offset.
      if (accept("FIRST")) {
        expect("(");
        query.setOffset(intValue());
        expect(",");
        query.setLimit(Int32Value.of(intValue()));
        expect(")");
      } else {
        query.setLimit(Int32Value.of(intValue()));
      }
    }
    if (accept("OFFSET")) {
      query.setOffset(intValue());
    }
    // Leftover tokens mean the query runs on past the grammar.
    if (pos < tokens.size()) {
      throw error("Unexpected \"" + tokens.get(pos) + "\"");
    }
    return query.build();
  }

  /**
   * Set by accept when DISTINCT is consumed. It is true when the next token is not ON, or when
   * there is no next token.
   */
  private boolean distinctWithoutOn;

  private Filter condition() throws ValidationException {
    String property = identifier();
    PropertyFilter.Builder filter =
        PropertyFilter.newBuilder().setProperty(PropertyReference.newBuilder().setName(property));
    // IS NULL is stored as equality with a null value.
    if (accept("IS")) {
      expect("NULL");
      filter.setOp(PropertyFilter.Operator.EQUAL).setValue(Value.newBuilder().setNullValue(NullValue.NULL_VALUE));
    } else if (accept("HAS")) {
      expect("ANCESTOR");
      filter.setOp(PropertyFilter.Operator.HAS_ANCESTOR).setValue(value());
    } else if (accept("NOT")) {
      expect("IN");
      filter.setOp(PropertyFilter.Operator.NOT_IN).setValue(value());
    } else if (accept("IN")) {
      filter.setOp(PropertyFilter.Operator.IN).setValue(value());
    } else {
      String op = next();
      switch (op) {
        case "=": filter.setOp(PropertyFilter.Operator.EQUAL); break;
        case "!=": filter.setOp(PropertyFilter.Operator.NOT_EQUAL); break;
        case "<": filter.setOp(PropertyFilter.Operator.LESS_THAN); break;
        case "<=": filter.setOp(PropertyFilter.Operator.LESS_THAN_OR_EQUAL); break;
        case ">": filter.setOp(PropertyFilter.Operator.GREATER_THAN); break;
        case ">=": filter.setOp(PropertyFilter.Operator.GREATER_THAN_OR_EQUAL); break;
        default: throw error("Unknown operator \"" + op + "\"");
      }
      filter.setValue(value());
    }
    return Filter.newBuilder().setPropertyFilter(filter).build();
  }

  /** A count of LIMIT or OFFSET: an integer, literal even where literals are disallowed, or a binding. */
  private int intValue() throws ValidationException {
    // A bare run of digits is read directly, so LIMIT 10 works even when allowLiterals is false.
    // Other forms go through value and must come out as integers.
    if (pos < tokens.size() && tokens.get(pos).matches("\\d+")) {
      return Integer.parseInt(next());
    }
    Value value = value();
    if (value.getValueTypeCase() != Value.ValueTypeCase.INTEGER_VALUE) {
      throw error("An integer is expected");
    }
    return (int) value.getIntegerValue();
  }

  private Value value() throws ValidationException {
    String token = next();
    // Bindings are allowed whatever allowLiterals says; every other token is a literal.
    if (token.startsWith("@")) {
      return binding(token.substring(1));
    }
    if (!gql.getAllowLiterals()) {
      throw error("Disallowed literal: " + token);
    }
    String upper = token.toUpperCase(Locale.ROOT);
    // Quoted tokens carry only their opening quote, so dropping the first character leaves the
    // text: 'abc' gives abc.
    if (token.startsWith("'") || token.startsWith("\"")) {
      return Value.newBuilder().setStringValue(token.substring(1)).build();
    }
    switch (upper) {
      case "TRUE": return Value.newBuilder().setBooleanValue(true).build();
      case "FALSE": return Value.newBuilder().setBooleanValue(false).build();
      case "NULL": return Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build();
      case "KEY": return Value.newBuilder().setKeyValue(key()).build();
      case "DATETIME":
        expect("(");
        String text = next();
        expect(")");
        try {
          // The DATETIME argument arrives as a quoted token; its marker is dropped before RFC 3339
          // parsing.
          return Value.newBuilder().setTimestampValue(Timestamps.parse(text.substring(1))).build();
        } catch (ParseException e) {
          throw error("Invalid DATETIME " + text.substring(1));
        }
      // A ( starts an array directly, while ARRAY must be followed by one. () or ARRAY() gives an
      // empty array.
      case "(":
      case "ARRAY":
        if (upper.equals("ARRAY")) {
          expect("(");
        }
        ArrayValue.Builder array = ArrayValue.newBuilder();
        if (!accept(")")) {
          do {
            array.addValues(value());
          } while (accept(","));
          expect(")");
        }
        return Value.newBuilder().setArrayValue(array).build();
      default:
        break;
    }
    try {
      // Signed digit runs become integers, for example -3. Any other token is tried as a double,
      // for example 2.5. A token that fails both, including an integer too large for a long, is an
      // unknown value.
      if (token.matches("[-+]?\\d+")) {
        return Value.newBuilder().setIntegerValue(Long.parseLong(token)).build();
      }
      return Value.newBuilder().setDoubleValue(Double.parseDouble(token)).build();
    } catch (NumberFormatException e) {
      throw error("Unknown value \"" + token + "\"");
    }
  }

  private Key key() throws ValidationException {
    expect("(");
    // KEY(Parent, 1, Child, 'x') gives a two-element path. Ids may also come from bindings; any
    // value other than an integer or a string fails.
    Key.Builder key = Key.newBuilder().setPartitionId(partitionId);
    do {
      String kind = identifier();
      expect(",");
      Value id = value();
      Key.PathElement.Builder element = key.addPathBuilder().setKind(kind);
      if (id.getValueTypeCase() == Value.ValueTypeCase.INTEGER_VALUE) {
        element.setId(id.getIntegerValue());
      } else if (id.getValueTypeCase() == Value.ValueTypeCase.STRING_VALUE) {
        element.setName(id.getStringValue());
      } else {
        throw error("A key id or name is expected");
      }
    } while (accept(","));
    expect(")");
    return key.build();
  }

  private Value binding(String name) throws ValidationException {
    GqlQueryParameter parameter;
    // Positional bindings count from 1, so @1 reads index 0 and @0 is rejected.
    if (name.matches("\\d+")) {
      int index = Integer.parseInt(name) - 1;
      if (index < 0 || index >= gql.getPositionalBindingsCount()) {
        throw error("No binding for @" + name);
      }
      parameter = gql.getPositionalBindings(index);
    } else {
      parameter = gql.getNamedBindingsMap().get(name);
      if (parameter == null) {
        throw error("No binding for @" + name);
      }
    }
    // A parameter that holds a cursor instead of a value is rejected.
    if (!parameter.hasValue()) {
      throw error("Binding @" + name + " is no value");
    }
    return parameter.getValue();
  }

  private String identifier() throws ValidationException {
    String token = next();
    // Backquoted names drop their marker and may be any text, keywords included.
    if (token.startsWith("`")) {
      return token.substring(1);
    }
    // Quoted strings, and tokens that do not start like a Java identifier, such as 3 or (, are not
    // names.
    if (token.startsWith("'") || token.startsWith("\"") || !Character.isJavaIdentifierStart(token.charAt(0))) {
      throw error("A name is expected, not \"" + token + "\"");
    }
    return token;
  }

  private String next() throws ValidationException {
    if (pos >= tokens.size()) {
      throw error("Unexpected end of query");
    }
    return tokens.get(pos++);
  }

  private boolean accept(String keyword) {
    // Keywords match without regard to case.
    if (pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(keyword)) {
      pos++;
      if (keyword.equals("DISTINCT")) {
        distinctWithoutOn = pos >= tokens.size() || !tokens.get(pos).equalsIgnoreCase("ON");
      }
      return true;
    }
    return false;
  }

  private void expect(String keyword) throws ValidationException {
    if (!accept(keyword)) {
      throw error("\"" + keyword + "\" is expected");
    }
  }

  private ValidationException error(String message) {
    return new ValidationException("Invalid GQL query: " + message + ".");
  }

  /**
   * Splits the text into tokens; quoted strings keep their opening quote as a marker, without
   * the closing one (a doubled quote stands for one).
   */
  private void tokenize(String text) throws ValidationException {
    int i = 0;
    while (i < text.length()) {
      char c = text.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '\'' || c == '"' || c == '`') {
        StringBuilder token = new StringBuilder().append(c);
        i++;
        while (true) {
          if (i >= text.length()) {
            throw error("Unterminated quote");
          }
          char d = text.charAt(i);
          if (d == c) {
            if (i + 1 < text.length() && text.charAt(i + 1) == c) {
              token.append(c);
              i += 2;
              continue;
            }
            i++;
            break;
          }
          if (d == '\\' && i + 1 < text.length()) {
            d = text.charAt(++i);
          }
          token.append(d);
          i++;
        }
        tokens.add(token.toString());
      } else if ("<>!=".indexOf(c) >= 0) {
        // <=, >= and != are single tokens; a lone <, >, ! or = is a token of its own.
        if (i + 1 < text.length() && text.charAt(i + 1) == '=') {
          tokens.add(text.substring(i, i + 2));
          i += 2;
        } else {
          tokens.add(String.valueOf(c));
          i++;
        }
      } else if ("(),*".indexOf(c) >= 0) {
        tokens.add(String.valueOf(c));
        i++;
      } else {
        // Any other run up to whitespace or a special character is one token, so names, numbers,
        // @bindings and dotted names stay whole.
        int start = i;
        while (i < text.length()
            && !Character.isWhitespace(text.charAt(i))
            && "(),*<>!='\"`".indexOf(text.charAt(i)) < 0) {
          i++;
        }
        tokens.add(text.substring(start, i));
      }
    }
  }
}
