package com.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class JsonFormatter
{
    /**
     * One JSON object with the fields "name" and "password", on one line.
     */
    public static String getJSONObject(final String name, final String password) throws Exception
    {
        final ObjectMapper mapper = new ObjectMapper();
        final ObjectNode node = mapper.createObjectNode();
        // ObjectMapper escapes quotes and control characters, so any name or password gives valid
        // JSON. A null is written as JSON null.
        node.put("name", name);
        node.put("password", password);

        return mapper.writeValueAsString(node);
    }
}
