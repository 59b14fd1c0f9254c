// Stand-in for the museum CMS GraphQL server (see README): it executes the app's documents with
// graphql-java against schema.graphqls and answers from the museums in museums.json, on a free
// port of the loopback address.
package org.torlelor.connects.docent.stubs.cms

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.net.InetAddress
import java.net.InetSocketAddress
import okio.Buffer
import okio.buffer
import okio.source

@OptIn(ApolloInternal::class)
class CmsGraphQLServer : AutoCloseable {
    @Suppress("UNCHECKED_CAST")
    private val museums = readJson(resource("museums.json").buffer()) as List<Map<String, Any?>>

    private val graphQL: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(resource("schema.graphqls").buffer().readUtf8()),
            RuntimeWiring.newRuntimeWiring().type("Query") { query ->
                query.dataFetcher("museums") { museums }
                    .dataFetcher("museum") { env ->
                        museums.find { it["code"] == env.getArgument<String>("museumCode") }
                    }
            }.build()
        )
    ).build()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Where the app's server-URL setting should point. */
    val url: String
        get() = "http://${server.address.hostString}:${server.address.port}/graphql"

    init {
        server.createContext("/graphql", ::answer)
        server.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(exchange: HttpExchange) {
        exchange.use {
            val request = readJson(exchange.requestBody.source().buffer()) as Map<String, Any?>
            val result = graphQL.execute(
                ExecutionInput.newExecutionInput()
                    .query(request["query"] as String)
                    .operationName(request["operationName"] as String?)
                    .variables(request["variables"] as Map<String, Any?>? ?: emptyMap())
                    .build()
            )
            val body = Buffer()
            BufferedSinkJsonWriter(body).use { it.writeAny(result.toSpecification()) }
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size)
            exchange.responseBody.use { body.copyTo(it) }
        }
    }

    override fun close() {
        server.stop(0)
    }

    private fun resource(name: String) =
        requireNotNull(javaClass.classLoader.getResourceAsStream(name)) { "$name is missing" }.source()

    private fun readJson(source: okio.BufferedSource): Any? = BufferedSourceJsonReader(source).use { it.readAny() }
}
