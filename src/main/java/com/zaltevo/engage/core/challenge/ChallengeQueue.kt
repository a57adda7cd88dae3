/*
 * Runs phone registrations one at a time. begin adds each request to a shared queue and starts it
 * only if the queue was empty, so later requests wait. The running request stays at the head,
 * sendCode passes codes to it, and only reset or cancel remove it and start the next. The queue
 * lives in the companion object, so all instances see the same entries.
 */
package com.zaltevo.engage.core.challenge

import com.zaltevo.engage.core.util.log.L
import java.util.ArrayDeque
import org.koin.core.annotation.Single

@Single
internal class ChallengeQueue(private val challenge: IChallenge) : ChallengeController {

    class QueuedChallenge(val number: String,
                          val handler: EngageRegistrationHandler)

    /**
     * Does the same as cancel. With A running and B waiting, reset starts B, and a second reset
     * finds nothing and logs that the queue is empty.
     */
    override fun reset() {
        advanceQueue()
    }

    // Drops the finished head of the queue and starts the next waiting challenge, if any
    private fun advanceQueue() {
        queue.poll()
        queue.peek()?.let { next ->
            L.d(buildString { append("Starting the next registration for number (XXX").append(next.number.takeLast(4)).append(") in queue") })
            challenge.startChallenge(next.number, next.handler)
        } ?: L.d("Queue is empty now. No more registration")
    }

    override fun begin(number: String, handler: EngageRegistrationHandler) {
        // Only the last four characters of the number are logged, and a shorter number is logged
        // whole.
        L.d("Adding number (XXX" + number.takeLast(4) + ") to registration queue")
        if(queue.isEmpty()) {
            queue.add(QueuedChallenge(number, handler))
            L.d("Starting challenge immediately after adding it to the queue")
            challenge.startChallenge(number, handler)
        }
        else {
            L.d("Queue is not empty, will wait for the current challenge to be completed")
            queue.add(QueuedChallenge(number, handler))
        }
    }

    override fun cancel() {
        advanceQueue()
    }

    override fun sendCode(code: String) {
        L.d("Finishing the queue.peek registration")
        // The head is not removed here; it stays until reset or cancel.
        if (queue.isEmpty().not()){
            challenge.endWithCode(code)
        } else {
            L.d("But the queue is empty...")
        }
    }

    companion object {
        val queue = ArrayDeque<QueuedChallenge>(3)

        private var instance: ChallengeQueue? = null

        fun getOrCreate(challenge: IChallenge) : ChallengeQueue {
            if (instance == null)
                instance = ChallengeQueue(challenge)

            return instance!!
        }
    }
}
